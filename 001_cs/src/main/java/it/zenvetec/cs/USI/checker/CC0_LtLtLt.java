/*
 * Requires lA to be 0 and uA, lB, uB at most uA2, lB2, uB2.
 */
package it.zenvetec.cs.USI.checker;

public class CC0_LtLtLt implements CardinalityChecker {

	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2) {
		return lA == 0 && uA <= uA2 && lB <= lB2 && uB <= uB2;
	}
}
