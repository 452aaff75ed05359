/*
 * Requires lA, lA2 and lB2 to be 0, uA equal uA2, uB equal uB2.
 */
package it.zenvetec.cs.USI.checker;

public class CC00Eq_0Eq implements CardinalityChecker {

	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2) {
		return lA == 0 && lA2 == 0 && uA == uA2 && lB2 == 0 && uB == uB2;
	}
}
