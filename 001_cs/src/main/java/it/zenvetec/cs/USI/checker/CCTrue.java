/*
 * Accepts every combination of bounds, whatever the eight arguments hold.
 */
package it.zenvetec.cs.USI.checker;

public class CCTrue implements CardinalityChecker {

	public boolean check(int lA, int lA2, int uA, int uA2, int lB, int lB2, int uB, int uB2) {
		return true;
	}
}
