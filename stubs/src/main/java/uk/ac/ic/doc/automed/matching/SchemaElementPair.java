package uk.ac.ic.doc.automed.matching;

/**
 * Stand-in for the outside matching library's pair of schema elements, one from each schema.
 */
public class SchemaElementPair {
	protected SchemaElement se1;
	protected SchemaElement se2;

	public SchemaElementPair(SchemaElement se1, SchemaElement se2) {
		this.se1 = se1;
		this.se2 = se2;
	}
}
