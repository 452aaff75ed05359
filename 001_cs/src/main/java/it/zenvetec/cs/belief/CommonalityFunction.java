package it.zenvetec.cs.belief;

/**
 * Commonality values over subsets of a Frame.
 */
public interface CommonalityFunction {
}
