/*
 * Requires each first bound to be at least its counterpart, rejecting the A bounds all 1 and
 * rejecting the B bounds all 1.
 */
package it.zenvetec.cs.USI.checker;

public class CCGtGtGtGtNotA11NotB11 implements CardinalityChecker {

	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2) {
		return lA >= lA2 && uA >= uA2 && lB >= lB2 && uB >= uB2 && !(lA == 1 && uA == 1 && lA2 == 1 && uA2 == 1) && !(lB == 1 && uB == 1 && lB2 == 1 && uB2 == 1);
	}
}
