package uk.ac.ic.doc.automed.matching;

/**
 * Stand-in for the outside matching library's pair whose relationship is uncertain: it hands
 * out the mass potential that holds that relationship.
 */
public interface UncertainSchemaElementPair {
	public Object getMassPotential();
}
