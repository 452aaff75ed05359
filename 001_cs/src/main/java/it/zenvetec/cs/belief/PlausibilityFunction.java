package it.zenvetec.cs.belief;

/**
 * Plausibility values over subsets of a Frame.
 */
public interface PlausibilityFunction {
}
