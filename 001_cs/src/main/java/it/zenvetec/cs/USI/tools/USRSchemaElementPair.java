package it.zenvetec.cs.USI.tools;

import it.zenvetec.cs.belief.MassPotential;

import uk.ac.ic.doc.automed.matching.SchemaElement;
import uk.ac.ic.doc.automed.matching.SchemaElementPair;
import uk.ac.ic.doc.automed.matching.UncertainSchemaElementPair;

public class USRSchemaElementPair extends SchemaElementPair implements UncertainSchemaElementPair {
	/**
	 * The mass potential holding the uncertain relationship between the two elements. It is stored
	 * as given, without a null check.
	 */
	private MassPotential usr;
	
	/** @param se1 is the first element of the pair
	* @param se2 is the second element of the pair
	* @param usr is the uncertain semantic relationship between se1 and se2
	*/
	public USRSchemaElementPair(SchemaElement se1, SchemaElement se2, MassPotential usr) {
		super(se1, se2);
		this.usr = usr;
	}
	
	public MassPotential getMassPotential() {
		return usr;
	}
	
	public void setUSR(MassPotential usr) {
		this.usr = usr;
	}
}
