/*
 * Keeps a mass assignment as a TreeMap from propositions to Double masses, plus a core proposition
 * widened by each positive addEvidence call. Combination code fills it through addEvidence;
 * normalize, condition and applyThreshold rewrite the map in place. toBeliefFunction sums masses
 * over subsets, and pick samples a focal set in proportion to its mass.
 */
package it.zenvetec.cs.belief;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class TreeMassPotential implements MassPotential {

	private Frame 		frame;
	private Proposition	core;
	/**
	 * Keys are Propositions ordered by mask, so evidence for the same subset always lands on one
	 * entry; values are Double masses.
	 */
	private Map focalSets;
		
	public TreeMassPotential(Frame frame) {
		this.frame = frame;
		focalSets = new TreeMap();
		core = new Proposition(frame);
	}
		
	public void addEvidence(Proposition p, double evidence) {
		// Zero or negative evidence is still stored but leaves the core unchanged.
		if (evidence > 0.0) {
			core = core.union(p);
		}
		
		// The evidence is added to any previous value
		if (focalSets.containsKey(p)) {
			focalSets.put(p, new Double(((Double) focalSets.get(p)).doubleValue() + evidence));
		} else {
			focalSets.put(p, new Double(evidence));	
		}		
	}
	
	public double getEvidence(Proposition p) {
		Double d;
		
		d = (Double) focalSets.get(p);
		if (d != null)	return d.doubleValue();
		
		// Evidence not found
		return 0.0;		
	}
	
	/**
	 * Two passes are needed because the total over nonempty sets must be known before any entry is
	 * divided; e.g. {}:0.6, {b}:0.4 gives total 0.4 and leaves {b}:1.0.
	 */
	public void normalize() {
		Iterator it;
		Entry e;
		double totMass;
		
		// Sum total evidence of non-empty propositions
		totMass = 0.0;
		it = focalSets.entrySet().iterator();		
		while (it.hasNext()) {
			e = (Entry) it.next();
			
			
			if (! ((Proposition) e.getKey()).isEmpty()) {
				totMass += ((Double) e.getValue()).doubleValue();
			}
			
		}
				
		// Drop empty propositions and normalize the rest
		it = focalSets.entrySet().iterator();
		while (it.hasNext()) {
			e = (Entry) it.next();
			if (((Proposition) e.getKey()).isEmpty()) {
				// Removal goes through the iterator so the TreeMap is not changed behind the
				// running loop.
				it.remove();
				continue;
			}
			e.setValue(new Double(((Double) e.getValue()).doubleValue() / totMass));
		}		
	}
	
	public Set getFocalSets() {		
		return focalSets.keySet();
	}
		
	public Frame getFrame() {
		return frame;
	}
	
	public String toString() {
		Iterator it;
		Proposition p;
		StringBuffer b;
		
		it = getFocalSets().iterator();
		b = new StringBuffer();
		while (it.hasNext()) {
			p = (Proposition) it.next();
			b.append(p.toString() + ": " + getEvidence(p) + ";\n");				
		}
				
		return b.toString();
	}
	
	public Proposition getCore() {
		return core;
	}
	
	/**
	 * Each focal set meeting p is moved onto its intersection with p, merging masses that fall on
	 * the same subset; sets disjoint from p are dropped without renormalizing, so {a,b}:0.5,
	 * {c}:0.5 conditioned on {b} leaves {b}:0.5.
	 */
	public void condition(Proposition p) {
		Map newFocalSets;
		Iterator it;
		Entry ent;
		Proposition focalSet, intersection;
		
		core = core.intersect(p);
		
		newFocalSets = new TreeMap();
		it = null;
		ent = null;
		
		it = focalSets.entrySet().iterator();
		while (it.hasNext()) {
			ent = (Entry) it.next();
			focalSet = (Proposition) ent.getKey();
			
			if (focalSet.intersects(p)) {
				intersection = focalSet.intersect(p);
				if (newFocalSets.containsKey(intersection)) {
					newFocalSets.put(intersection, new Double(((Double) newFocalSets.get(intersection)).doubleValue() + ((Double) ent.getValue()).doubleValue()));
				} else {
					newFocalSets.put(intersection, ent.getValue());
				}
			}			
		}
		this.focalSets = newFocalSets;
		
	}
	
	public void applyThreshold(double threshold) {
		Iterator it;
		
		it = focalSets.keySet().iterator();		
		while (it.hasNext()) {
			// Only masses strictly below threshold are removed.
			if ((Double) focalSets.get(it.next()) < threshold) {
				it.remove();
			}
		}		
	}
	
	/**
	 * Copies nonempty masses, then for each frame bit adds every set's running value into the same
	 * set with that bit added, so Bel(A) ends as the sum of masses of nonempty subsets of A. E.g.
	 * {a}:0.3, {a,b}:0.7 gives Bel{a}=0.3, Bel{b}=0.0, Bel{a,b}=1.0.
	 */
	public BeliefFunction toBeliefFunction() {
		BeliefFunction b;
		Iterator it;
		Entry ent;
		Proposition prop;
		int i;
		double beta;
		
		b = new TreeBeliefFunction(frame);
		it = null;
		ent = null;
				
		// Compute normalization factor
		double k = 0.0;
		it = focalSets.entrySet().iterator();		
		while (it.hasNext()) {
			ent = (Entry) it.next();
			if (!((Proposition) ent.getKey()).isEmpty()) {
				k += ((Double) ent.getValue()).doubleValue();
				b.addBelief(((Proposition) ent.getKey()), ((Double) ent.getValue()).doubleValue());
			}
		}		
		
		prop = new Proposition(frame);
		for (i = 0; i < frame.size(); i++) {
			for (int j = 0; j < 1 << frame.size(); j++) {
				// Selects masks j without bit i; j runs upward, so each j is read before j plus
				// bit i is written in this pass.
				if ((j & (1 << i)) <= 0) {
					prop = new Proposition(frame, j);
					beta = b.getBelief(prop);
					prop.set(i);
					// Adding even a zero value creates an entry, so every nonempty subset of the
					// frame ends up with a key.
					b.addBelief(prop, beta);					
				}
			}
		}
		prop.setAll();
		return b;
			
	}
	
	public PlausibilityFunction toPlausibilityFunction() {
		return null;
	}
	
	public CommonalityFunction toCommonalityFunction() {
		return null;
	}
	
	/**
	 * Walks focal sets in mask order against a uniform draw from [0, 1), returning the first whose
	 * cumulative mass reaches the draw.
	 */
	public Proposition pick(Random randomGen) {
		double random;
		double cum;
		int i;
		Iterator it;
		Entry ent;
		int max;
		
		random = randomGen.nextDouble();
		cum = 0.0;
		max = focalSets.size();		
		i = 0;
		
		it = null;
		ent = null;
				
		it = focalSets.entrySet().iterator();
		while (i < max) {
			ent = (Entry) it.next();
			
			if ((i == max - 1)) {
				// Forcing the last cumulative value to 1.0 makes the final set absorb any
				// shortfall from rounding or a total below 1; e.g. {a}:0.2, {b}:0.8 with draw 0.5
				// returns {b}.
				cum = 1.0;	
			} else {			
				cum += ((Double) ent.getValue()).doubleValue();
			}
			if (random <= cum) {
				return (Proposition) ent.getKey();
			}
			
			i++;					
		}
		// Reached only when there are no focal sets.
		return null;		
	}
}
