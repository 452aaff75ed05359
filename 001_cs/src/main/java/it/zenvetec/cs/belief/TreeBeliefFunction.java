/*
 * Stores a belief value per proposition in a TreeMap ordered by the propositions' mask values.
 * addBelief accumulates into any existing entry and getBelief yields 0.0 for absent keys, which
 * lets TreeMassPotential.toBeliefFunction build cumulative sums by repeated read-then-add calls.
 */
package it.zenvetec.cs.belief;

import java.util.Iterator;
import java.util.TreeMap;

public class TreeBeliefFunction implements BeliefFunction {

	private Frame 		frame;
	private Proposition	core;
	private TreeMap sets;
	
	public TreeBeliefFunction(Frame frame) {
		this.frame = frame;
		sets = new TreeMap();
		core = new Proposition(frame);
	}
		
	public void addBelief(Proposition p, double belief) {
		// The belief is added to any previous value
		if (sets.containsKey(p)) {
			sets.put(p, new Double(((Double) sets.get(p)).doubleValue() + belief));
		} else {
			sets.put(p, new Double(belief));	
		}		
	}
	
	public double getBelief(Proposition p) {
		Double b;
		
		b = (Double) sets.get(p);
		if (b != null)	return b.doubleValue();
		
		// Belief not found
		return 0.0;		
	}
	
	public MassPotential toMassPotential() {
		return null;
	}
	
	public PlausibilityFunction toPlausibilityFunction() {
		return null;
	}
	
	public CommonalityFunction toCommonalityFunction() {
		return null;
	}
	
	public String toString() {
		Iterator it;
		Proposition p;
		StringBuffer b;
		
		it = sets.keySet().iterator();
		b = new StringBuffer();
		while (it.hasNext()) {
			p = (Proposition) it.next();
			// Entries print in ascending mask order, since TreeMap iterates keys by
			// Proposition.compareTo.
			b.append(p.toString() + ": " + getBelief(p) + ";\n");				
		}
				
		return b.toString();
	}
}
