package it.zenvetec.cs.USI.tools;

/**
 * A semantic mapping (EQ..INC) with its value, such as the plausibility of that mapping for a
 * pair. Equality stays by identity, so pairs with equal values are all kept in a set.
 */
public class MappingValuePair {
	/**
	 * Indexes semanticMappingNames, as Example prints it; no range check is made here.
	 */
	private int mapping;
	private double value;

	public MappingValuePair(int mapping, double value) {
		this.mapping = mapping;
		this.value = value;
	}

	public int getMapping() {
		return mapping;
	}

	public double getValue() {
		return value;
	}
}
