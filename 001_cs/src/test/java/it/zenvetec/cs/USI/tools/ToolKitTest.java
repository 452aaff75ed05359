/*
 * Tests how ToolKit scores joint mappings, using potentials built by hand. Plausibility and belief
 * are products over pairs. orderPlausibilities must list all six mappings by decreasing
 * plausibility, and getTopK must yield joint mappings in order with values matching their
 * recomputed plausibility. A last case checks that TopKNode deletes the exact child among equal
 * values.
 */
package it.zenvetec.cs.USI.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import it.zenvetec.cs.belief.Frame;
import it.zenvetec.cs.belief.MassPotential;
import it.zenvetec.cs.belief.Proposition;
import it.zenvetec.cs.belief.TreeMassPotential;

import org.junit.Test;

import uk.ac.ic.doc.automed.matching.SchemaElement;

public class ToolKitTest implements SemanticMappingConstants {

	private Frame frame = new Frame(semanticMappingNames);
	private ToolKit toolKit = new ToolKit(frame);

	/** A pair whose mass potential puts masses[i] on the set of the first i + 1 mappings. */
	private USRSchemaElementPair pair(double... masses) {
		// Each step sets one more bit of p and stores a clone, so pair(0.3, 0.5, 0, 0, 0, 0.2)
		// gives {EQ} 0.3, {EQ, SUB} 0.5 and all six 0.2.
		MassPotential m = new TreeMassPotential(frame);
		Proposition p = new Proposition(frame);
		for (int i = 0; i < masses.length; i++) {
			p.set(i);
			m.addEvidence((Proposition) p.clone(), masses[i]);
		}
		return new USRSchemaElementPair(new SchemaElement(), new SchemaElement(), m);
	}

	@Test
	public void plausibilityAndBeliefMultiplyOverPairs() {
		USRSchemaElementPair[] pairs = { pair(0.3, 0.5, 0, 0, 0, 0.2), pair(0.6, 0, 0.4) };
		// Every focal set of both pairs contains EQ, so each plausibility is 1; SUB in the first
		// pair is 0.5 + 0.2 and SUP in the second is 0.4.
		assertEquals(1.0 * 1.0, toolKit.plausibility(pairs, new int[] { EQ, EQ }), 1e-9);
		assertEquals(0.7 * 0.4, toolKit.plausibility(pairs, new int[] { SUB, SUP }), 1e-9);
		// Belief of a single mapping only counts mass on that singleton: 0.3 and 0.6 for EQ, and
		// no pair has {SUB}.
		assertEquals(0.3 * 0.6, toolKit.belief(pairs, new int[] { EQ, EQ }), 1e-9);
		assertEquals(0.0, toolKit.belief(pairs, new int[] { SUB, EQ }), 1e-9);
	}

	@Test
	public void orderPlausibilitiesKeepsAllSixInDecreasingOrder() {
		MappingValuePair[][] ranked = toolKit.orderPlausibilities(
			new USRSchemaElementPair[] { pair(0.3, 0.5, 0, 0, 0, 0.2) });
		double[] values = new double[6];
		int mappings = 0;
		for (int i = 0; i < 6; i++) {
			values[i] = ranked[0][i].getValue();
			mappings |= 1 << ranked[0][i].getMapping();
		}
		// The four mappings found only in the full set tie at 0.2, so only EQ's first place is
		// checked.
		assertArrayEquals(new double[] { 1.0, 0.7, 0.2, 0.2, 0.2, 0.2 }, values, 1e-9);
		assertEquals(EQ, ranked[0][0].getMapping());
		// 63 sets all six low bits, so each mapping appears once among the six entries.
		assertEquals(63, mappings);
	}

	@Test
	public void topKReturnsTheBestMappingsInOrder() {
		// Plausibilities (0.5, 0.45, 0.4, 0, 0, 0) and (0.5, 0.38, 0.1, 0, 0, 0).
		USRSchemaElementPair[] pairs = { pair(0.05, 0.05, 0.4), pair(0.12, 0.28, 0.1) };
		// Empty relationship and schema arrays keep the search to plausibility alone. The next
		// joint value after these five would be SUP, SUB at 0.4 * 0.38 = 0.152.
		TopKNode[] top = toolKit.getTopK(5, toolKit.orderPlausibilities(pairs),
			new NumericRelationship[0], new NumericRelationship[0], new SchemaElement[0], new SchemaElement[0],
			new EntityRelationshipConsistencyTable(), new EntityEntityConsistencyTable());
		double[] expected = { 0.25, 0.225, 0.2, 0.19, 0.171 };
		for (int i = 0; i < 5; i++) {
			assertEquals(expected[i], top[i].getValue(), 1e-9);
			assertEquals(top[i].getValue(), toolKit.plausibility(pairs, top[i].toMappingArray()), 1e-9);
		}
		// The third best is 0.4 for SUP in the first pair times 0.5 for EQ in the second.
		assertArrayEquals(new int[] { SUP, EQ }, top[2].toMappingArray());
	}

	@Test
	public void deleteChildFindsAChildAmongEqualValues() {
		TopKNode parent = new TopKNode(1, 0);
		TopKNode first = new TopKNode(0.5, 0), second = new TopKNode(0.5, 0), third = new TopKNode(0.5, 0);
		parent.addChild(first);
		parent.addChild(second);
		parent.addChild(third);
		// All three children share the value 0.5, so deletion must remove that exact node; the
		// earliest remaining one is then expected as the maximum.
		parent.deleteChild(first);
		assertSame(second, parent.getMaxChild());
	}
}
