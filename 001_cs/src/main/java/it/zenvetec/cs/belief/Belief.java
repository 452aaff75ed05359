/*
 * Combines mass potentials by the conjunctive rule: each pair of focal sets passes the product of
 * their masses to their intersection, and the array form folds this pairwise from left to right.
 */
package it.zenvetec.cs.belief;

import java.util.Iterator;

public class Belief {

	private Belief() {
	
	}
		
	public static MassPotential combine(MassPotential m1, MassPotential m2) {
		MassPotential m;
		Iterator f1, f2;
		Proposition a1, a2;
		double d1, d2;
		
		f1 = null;
		f2 = null;
		a1 = null;
		a2 = null;
		
		f1 = m1.getFocalSets().iterator();
		// The result uses m1's frame, and addEvidence sums repeated intersections; e.g. {a}:0.6
		// with {b}:1.0 puts 0.6 on the empty proposition, which stays there until normalize() is
		// called.
		m = new TreeMassPotential(m1.getFrame());
		while (f1.hasNext()) {
			a1 = (Proposition) f1.next();
			f2 = m2.getFocalSets().iterator();
			while(f2.hasNext()) {
				a2 = (Proposition) f2.next();
				
				d1 = m1.getEvidence(a1);
				d2 = m2.getEvidence(a2);
				
				m.addEvidence(a1.intersect(a2), d1 * d2);
			} 
		}
		return m;
	}
	
	public static MassPotential combine(MassPotential[] m) {
		MassPotential m1;
		int i;
		
		// An empty array yields null, and a single element is returned as that same instance
		// rather than a new potential.
		if (m.length == 0) return null;
		if (m.length == 1) return m[0];
		
		m1 = m[0];
		for (i = 1; i < m.length; i++) {
			m1 = combine(m1, m[i]);
		}
		return m1;
	}

}
