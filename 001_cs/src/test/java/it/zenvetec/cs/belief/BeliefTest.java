/*
 * Exercises mass potentials end to end on a six-element frame. Evidence is combined, normalized,
 * sampled, conditioned, thresholded and reduced to its core, and a three-way combination is
 * checked. The test also checks that a belief function sums the mass of every focal subset.
 */
package it.zenvetec.cs.belief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class BeliefTest {

	private Frame frame = new Frame(new String[] { "Equ", "Sub", "Sup", "Int", "Dis", "Inc" });

	private Proposition set(int... elements) {
		Proposition p = new Proposition(frame);
		for (int i = 0; i < elements.length; i++)
			p.set(elements[i]);
		return p;
	}

	private Proposition all() {
		Proposition p = new Proposition(frame);
		p.setAll();
		return p;
	}

	/**
	 * A simple support potential: the given mass on p, the remainder on the whole frame.
	 */
	private MassPotential potential(Proposition p, double mass) {
		MassPotential m = new TreeMassPotential(frame);
		m.addEvidence(p, mass);
		m.addEvidence(all(), 1 - mass);
		return m;
	}

	@Test
	public void evidenceIsCombinedNormalizedConditionedThresholdedAndPicked() {
		// The four products are {Equ} 0.3, {Sub} 0.2, the whole frame 0.2, and 0.3 where {Equ}
		// meets {Sub}; normalizing divides the rest by 1 - 0.3.
		MassPotential m = Belief.combine(potential(set(0), 0.6), potential(set(1), 0.5));
		// The conflict of {Equ} and {Sub} stays on the empty set until normalize.
		assertEquals(0.3, m.getEvidence(set()), 1e-9);
		assertEquals(0.3, m.getEvidence(set(0)), 1e-9);
		m.normalize();
		assertFalse(m.getFocalSets().contains(set()));
		assertEquals(0.3 / 0.7, m.getEvidence(set(0)), 1e-9);
		assertEquals(0.2 / 0.7, m.getEvidence(all()), 1e-9);

		// A Random fixed at 0.5 makes pick deterministic.
		Random half = new Random() {
			public double nextDouble() {
				return 0.5;
			}
		};
		// In mask order {Equ} covers up to 0.43 and {Sub} up to 0.71.
		assertEquals("{Sub}", m.pick(half).toString());

		m.condition(set(0, 2));
		// The whole frame's 0.2 / 0.7 narrows to {Equ, Sup}, while {Sub} has nothing in common
		// with it.
		assertEquals(0.2 / 0.7, m.getEvidence(set(0, 2)), 1e-9);
		assertEquals(0.0, m.getEvidence(set(1)), 1e-9);
		assertEquals("{Equ, Sup}", m.getCore().toString());
		// 0.2 / 0.7 is about 0.286, below the threshold, while 0.3 / 0.7 is about 0.429, leaving
		// one focal set.
		m.applyThreshold(0.29);
		assertEquals(1, m.getFocalSets().size());

		MassPotential three = Belief.combine(new MassPotential[] {
			potential(set(0, 1), 0.5), potential(set(0, 2), 0.5), potential(set(0), 0.5) });
		// The third source's {Equ} yields {Equ} whatever the others give, which is 0.5. Otherwise
		// {Equ, Sub} meeting {Equ, Sup} adds 0.5 * 0.5 * 0.5.
		assertEquals(0.5 + 0.5 * 0.5 * 0.5, three.getEvidence(set(0)), 1e-9);
	}

	@Test
	public void beliefSumsTheMassOfEverySubset() {
		MassPotential m = new TreeMassPotential(frame);
		m.addEvidence(set(0), 0.3);
		m.addEvidence(set(0, 1), 0.5);
		m.addEvidence(all(), 0.2);
		BeliefFunction b = m.toBeliefFunction();
		// {Equ} 0.3 and {Equ, Sub} 0.5 both lie inside {Equ, Sub}; only {Equ} lies inside {Equ,
		// Sup}.
		assertEquals(0.8, b.getBelief(set(0, 1)), 1e-9);
		assertEquals(0.3, b.getBelief(set(0, 2)), 1e-9);
		assertEquals(1.0, b.getBelief(all()), 1e-9);
		// No focal set lies inside {Sub}, so the belief is expected to be exactly zero, not merely
		// close.
		assertTrue(b.getBelief(set(1)) == 0.0);
	}
}
