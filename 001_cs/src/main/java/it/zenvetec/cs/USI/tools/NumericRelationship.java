/*
 * Holds seven ints that only the constructor sets: three ids t1 to t3 and the bounds lA, uA, lB
 * and uB, each read through a getter.
 */
package it.zenvetec.cs.USI.tools;

public class NumericRelationship {
	private int t1, t2, t3;
	private int lA, uA, lB, uB;

	public NumericRelationship(int t1, int t2, int t3, 
	int lA, int uA, int lB, int uB)
	{
		this.t1 = t1;
		this.t2 = t2;
		this.t3 = t3;
		this.lA = lA;
		this.uA = uA;
		this.lB = lB;
		this.uB = uB;
	}
	
	public int getT1() {
		return t1;
	}

	public int getT2() {
		return t2;
	}

	public int getT3() {
		return t3;
	}

	public int getLA() {
		return lA;
	}

	public int getLB() {
		return lB;
	}

	public int getUA() {
		return uA;
	}

	public int getUB() {
		return uB;
	}
}
