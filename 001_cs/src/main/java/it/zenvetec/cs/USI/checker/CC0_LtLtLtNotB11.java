/*
 * Requires lA to be 0 and uA, lB, uB at most uA2, lB2, uB2, rejecting lB, uB, lB2, uB2 all 1.
 */
package it.zenvetec.cs.USI.checker;

public class CC0_LtLtLtNotB11 implements CardinalityChecker {

	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2) {
		return lA == 0 && uA <= uA2 && lB <= lB2 && uB <= uB2 && !(lB == 1 && uB == 1 && lB2 == 1 && uB2 == 1);
	}
}
