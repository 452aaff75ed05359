/*
 * Checks the entity-entity table against a brute-force count of how three sets can relate. Sets
 * are bit masks over five elements. The entity-relationship table is tested on a whole flattened
 * mapping, on cases where swapped bounds flip the answer, and on cases the mappings settle alone.
 * Every checker class found beside CardinalityChecker is also tested over all bound values 0 to 2
 * against what its name promises.
 */
package it.zenvetec.cs.USI.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zenvetec.cs.USI.checker.CardinalityChecker;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class ConsistencyTableTest implements SemanticMappingConstants {

	/** The mapping of sets a and b, as bit masks, over EQ..DIS. */
	private static int mappingOf(int a, int b) {
		// Equality must come first, since equal sets also pass both subset tests below.
		if (a == b) return EQ;
		// a & ~b is 0 when every bit of a is in b: a = 0b011, b = 0b111 gives SUB, while a =
		// 0b011, b = 0b110 shares bit 1 and falls through to INT.
		if ((a & ~b) == 0) return SUB;
		if ((b & ~a) == 0) return SUP;
		if ((a & b) != 0) return INT;
		return DIS;
	}

	@Test
	public void entityEntityTableFollowsSetComposition() {
		EntityEntityConsistencyTable table = new EntityEntityConsistencyTable();
		boolean[][][] possible = new boolean[5][5][5];
		// Starting at 1 keeps every set nonempty, because an empty set would be a subset of, and
		// disjoint from, everything; 31 cubed triples mark each realizable composition.
		for (int a = 1; a < 32; a++)
			for (int b = 1; b < 32; b++)
				for (int c = 1; c < 32; c++)
					possible[mappingOf(a, b)][mappingOf(b, c)][mappingOf(a, c)] = true;

		// Comparing both ways means the table must allow exactly the compositions some sets
		// realize, no more and no fewer.
		for (int x = 0; x < 5; x++)
			for (int y = 0; y < 5; y++)
				for (int z = 0; z < 5; z++)
					assertEquals("" + x + y + z, possible[x][y][z], table.isConsistent(x, y, z));
		// a inside b and b equal to c puts a strictly inside c, so c cannot be strictly inside a.
		assertFalse(table.isConsistent(SUB, EQ, SUP));
		// a = {1, 2}, b = {2, 3}, c = {1} realizes it; with a equal to c, b would meet a yet miss
		// c.
		assertTrue(table.isConsistent(INT, DIS, SUP));
		assertFalse(table.isConsistent(INT, DIS, EQ));
		assertTrue(table.isConsistent(DIS, SUB, SUB));
	}

	@Test
	public void entityRelationshipTableChecksACompleteMapping() {
		EntityRelationshipConsistencyTable table = new EntityRelationshipConsistencyTable();
		// Elements 1 works_in, 2 Employee / Person, 3 Dept in both schemas.
		int[] mapping = new int[9];
		// With three elements per schema, positions 0, 4 and 8 are i * 3 + i for i = 0..2, pairing
		// each element with its counterpart; the rest stay disjoint.
		Arrays.fill(mapping, DIS);
		mapping[0] = EQ;
		mapping[4] = SUB;
		mapping[8] = EQ;
		NumericRelationship[] employee = { new NumericRelationship(1, 2, 3, 1, 1, 0, 5) };
		NumericRelationship[] person = { new NumericRelationship(1, 2, 3, 0, 1, 0, 5) };
		// The two relationships differ only in their fourth argument, and swapping which schema
		// holds each flips the answer.
		assertTrue(table.isConsistent(mapping, employee, person, 3));
		assertFalse(table.isConsistent(mapping, person, employee, 3));
	}

	@Test
	public void zeroLowerBoundGoesWithTheLargerEntity() {
		EntityRelationshipConsistencyTable table = new EntityRelationshipConsistencyTable();
		assertTrue(table.isConsistent(SUP, EQ, EQ, 0, 1, 0, 5, 1, 1, 0, 5));
		assertFalse(table.isConsistent(SUP, EQ, EQ, 1, 1, 0, 5, 0, 1, 0, 5));
		assertTrue(table.isConsistent(EQ, SUB, EQ, 1, 1, 1, 5, 1, 1, 0, 5));
		assertTrue(table.isConsistent(EQ, SUP, EQ, 1, 1, 0, 5, 1, 1, 1, 5));
		assertFalse(table.isConsistent(EQ, SUP, EQ, 1, 1, 1, 5, 1, 1, 0, 5));
	}

	@Test
	public void earlyAnswersNeedNoCardinalities() {
		EntityRelationshipConsistencyTable table = new EntityRelationshipConsistencyTable();
		// The bound values vary freely across these calls, so each result is expected to follow
		// from the three mappings alone.
		assertTrue(table.isConsistent(EQ, EQ, INC, 1, 1, 1, 1, 0, 9, 0, 9));
		assertFalse(table.isConsistent(INC, EQ, EQ, 1, 1, 1, 1, 1, 1, 1, 1));
		assertTrue(table.isConsistent(DIS, EQ, DIS, 1, 1, 1, 1, 1, 1, 1, 1));
		assertFalse(table.isConsistent(EQ, DIS, EQ, 1, 1, 1, 1, 1, 1, 1, 1));
		assertTrue(table.isConsistent(EQ, EQ, INT, 1, 1, 1, 1, 0, 9, 0, 9));
	}

	/**
	 * Reads one two-character name token as a test on a bound pair; any token not listed yields
	 * false, so a misnamed class fails.
	 */
	private static boolean holds(String token, int first, int second) {
		if (token.equals("Eq")) return first == second;
		if (token.equals("Lt")) return first <= second;
		if (token.equals("Gt")) return first >= second;
		if (token.equals("00")) return first == 0 && second == 0;
		if (token.equals("0_")) return first == 0;
		if (token.equals("_0")) return second == 0;
		return token.equals("__");
	}

	@Test
	public void everyCheckerFollowsItsName() throws Exception {
		// Finds the directory of the compiled checkers through the class file's URL; this needs
		// the classes unpacked on disk, because a jar URL cannot become a File.
		File dir = new File(CardinalityChecker.class.getResource("CardinalityChecker.class").toURI()).getParentFile();
		int checked = 0;
		for (String file : dir.list()) {
			String name = file.replace(".class", "");
			// The interface itself starts with "Ca", not "CC", and CCTrue and CCFalse carry no
			// tokens to test.
			if (!name.startsWith("CC") || name.equals("CCTrue") || name.equals("CCFalse"))
				continue;
			CardinalityChecker c = (CardinalityChecker) Class.forName(CardinalityChecker.class.getPackage().getName() + "." + name).newInstance();
			// "CC" plus four two-character tokens fills 10 characters, so rest holds any NotA11 or
			// NotB11 suffix, as in CCGtGt_0GtNotA11.
			String rest = name.substring(10);
			// 6561 is 3 to the 8th, so every assignment of 0, 1 or 2 to the eight bounds is tried;
			// v = 5 gives b[0] = 2, b[1] = 1, the rest 0.
			for (int v = 0; v < 6561; v++) {
				int[] b = new int[8];
				for (int i = 0, n = v; i < 8; i++, n /= 3)
					b[i] = n % 3;
				boolean expected = !(rest.contains("NotA11") && b[0] == 1 && b[1] == 1 && b[2] == 1 && b[3] == 1)
					&& !(rest.contains("NotB11") && b[4] == 1 && b[5] == 1 && b[6] == 1 && b[7] == 1);
				// Token i covers characters 2 + 2i to 4 + 2i and tests b[2i] against b[2i + 1],
				// matching check's order lA, lA2, uA, uA2, lB, lB2, uB, uB2.
				for (int i = 0; i < 4; i++)
					expected &= holds(name.substring(2 + 2 * i, 4 + 2 * i), b[2 * i], b[2 * i + 1]);
				assertEquals(name + " " + Arrays.toString(b), expected, c.check(b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7]));
			}
			checked++;
		}
		// 38 is the count of CC classes besides CCTrue and CCFalse; adding or removing a checker
		// means changing it.
		assertEquals(38, checked);
	}
}
