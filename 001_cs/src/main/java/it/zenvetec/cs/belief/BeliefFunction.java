package it.zenvetec.cs.belief;

/**
 * Belief values over subsets of a Frame, each subset a Proposition.
 */
public interface BeliefFunction {

	public void addBelief(Proposition p, double belief);
	/**
	 * Sums the mass of every subset of p: {Equ} 0.3 plus {Equ, Sub} 0.5 gives 0.8.
	 */
	public double getBelief(Proposition p);
}
