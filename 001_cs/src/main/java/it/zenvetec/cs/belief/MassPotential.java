/*
 * Declares a mass assignment over a frame's subsets: evidence is added per proposition, and the
 * assignment can be normalized, conditioned, thresholded, converted to other set functions, or
 * sampled.
 */
package it.zenvetec.cs.belief;

import java.util.Random;
import java.util.Set;

public interface MassPotential {

	public void addEvidence(Proposition p, double mass);
	public double getEvidence(Proposition p);
	public void normalize();
	public Set getFocalSets();
	public Frame getFrame();
	public Proposition getCore();
	public void condition(Proposition p);
	public void applyThreshold(double threshold);
	public BeliefFunction toBeliefFunction();
	public PlausibilityFunction toPlausibilityFunction();
	public CommonalityFunction toCommonalityFunction();
	public Proposition pick(Random randomGen);

}
