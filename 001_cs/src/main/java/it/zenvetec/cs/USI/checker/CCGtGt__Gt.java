/*
 * Requires lA, uA and uB at least lA2, uA2 and uB2; lB, lB2 free.
 */
package it.zenvetec.cs.USI.checker;

public class CCGtGt__Gt implements CardinalityChecker {

	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2) {
		return lA >= lA2 && uA >= uA2 && uB >= uB2;
	}
}
