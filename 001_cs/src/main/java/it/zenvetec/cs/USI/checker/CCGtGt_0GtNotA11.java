/*
 * Requires lA, uA, uB at least lA2, uA2, uB2 and lB2 to be 0, rejecting lA, uA, lA2, uA2 all 1.
 */
package it.zenvetec.cs.USI.checker;

public class CCGtGt_0GtNotA11 implements CardinalityChecker {

	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2) {
		return lA >= lA2 && uA >= uA2 && lB2 == 0 && uB >= uB2 && !(lA == 1 && uA == 1 && lA2 == 1 && uA2 == 1);
	}
}
