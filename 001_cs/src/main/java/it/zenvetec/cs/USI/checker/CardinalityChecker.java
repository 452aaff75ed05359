package it.zenvetec.cs.USI.checker;

/**
 * Checks the cardinality bounds of two relationships, each bound of the first followed by the
 * same bound of the second. A checker named CC followed by four two-character tokens tests the
 * pairs (lA, lA2), (uA, uA2), (lB, lB2) and (uB, uB2) in that order: Eq both equal, Lt first
 * &lt;= second, Gt first &gt;= second, 00 both 0, 0_ first is 0, _0 second is 0, __ no condition.
 * A trailing NotA11 asks that not all of lA, uA, lA2 and uA2 are 1, NotB11 the same for the B
 * bounds.
 */
public interface CardinalityChecker {

	/**
	 * Every CC class needs a public no-argument constructor, because ConsistencyTableTest builds
	 * each one by reflection.
	 */
	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2);
}
