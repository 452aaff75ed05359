/*
 * Represents a subset of a frame as an int bitmask, where bit i set means the frame's element i is
 * in the set. Set operations build new propositions from bitwise and/or, while set, unset and
 * setAll change this instance in place. The ordering by mask value lets sorted maps treat
 * propositions with equal masks as one key.
 */
package it.zenvetec.cs.belief;

public class Proposition implements Comparable {

	private Frame 	frame;
	protected int elements;
	
	public Proposition(Frame frame) {
		this.frame = frame;
	}
	
	protected Proposition(Frame frame, int newElements) {
		this.frame = frame;
		this.elements = newElements;
	}
	
	public void set(int index) {
		elements |= (1 << index);
	}
	
	public void unset(int index) {
		// The mask keeps every frame bit except index, so the bit is cleared along with any bits
		// beyond the frame; e.g. size 3, index 1 gives 7 - 2 = 5, binary 101.
		elements &= ((1 << frame.size()) - 1 - (1 << index));
	}
	
	public void setAll() {
		if (frame.size() == 0) return;
		elements =  (1 << frame.size()) - 1;
	}
	
	public void unsetAll() {
		elements = 0;
	}		
		
	public boolean isEmpty() {
		if (elements == 0) return true;
		return false;
	}
		
	public Proposition intersect(Proposition p) {
		return new Proposition(this.frame, this.elements & p.elements);
	} 
	
	public boolean intersects(Proposition p) {
		if ((this.elements & p.elements) == 0)	return false;
		return true;
	}
	
	/**
	 * Returns whether the current set is a subset of p
	 */
	public boolean subset(Proposition p) {
		// True when no bit of this set lies outside p, so the empty set is a subset of anything.
		if ((this.elements &  (~ p.elements)) != 0) return false;
		return true;
	}
	
	public Proposition union(Proposition p) {
		return new Proposition(this.frame, this.elements | p.elements);
	}
	
	public String toString() {
		StringBuffer b;
		int i;
		boolean first;

		b = new StringBuffer();
		b.append("{");
		
		first = true;
		for (i = 0; i < frame.size(); i++)	{
			if ((elements & (1 << i)) != 0) {
			 	if (!first) {
			 		b.append(", ");
			 	}
			 	first = false;
			 	b.append(frame.getName(i));
			}		 
		}
		b.append("}");
				
		return b.toString();
	}
	
	public int compareTo(Object o) {
		// The difference of masks orders propositions numerically, so a TreeMap keyed by
		// propositions merges keys with identical bits.
		return this.elements - ((Proposition) o).elements;
	}
	
	public Object clone() {
		return new Proposition(frame, elements);
	}
	
	public boolean contains(int i) {
		if ((elements & (1 << i)) != 0) return true;
		return false;
	}
}
