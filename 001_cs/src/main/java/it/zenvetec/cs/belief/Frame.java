/*
 * Holds ordered element names; a name's index is its bit position in a Proposition.
 */
package it.zenvetec.cs.belief;

public class Frame {

	private String[] names;
	
	public Frame(String[] names) {
		this.names = names;
	}
	
	public int size() {
		return names.length;
	}
	
	public String getName(int index) {
		return names[index];
	}
}
