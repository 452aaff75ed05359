/*
 * Builds a normalized mass potential for each of three element pairs from two pieces of evidence,
 * then ranks them with a ToolKit over the same frame. orderPlausibilities gives each pair's
 * mappings with their plausibilities. getTopK searches that ranking for the three best joint
 * mappings, here with no numeric relationships and an empty entity-relationship table. Each result
 * prints its plausibility from the search node and a belief recomputed from the pairs, and a last
 * line asks the entity-entity table about one composition.
 */
import it.zenvetec.cs.USI.tools.EntityEntityConsistencyTable;
import it.zenvetec.cs.USI.tools.EntityRelationshipConsistencyTable;
import it.zenvetec.cs.USI.tools.MappingValuePair;
import it.zenvetec.cs.USI.tools.NumericRelationship;
import it.zenvetec.cs.USI.tools.SemanticMappingConstants;
import it.zenvetec.cs.USI.tools.ToolKit;
import it.zenvetec.cs.USI.tools.TopKNode;
import it.zenvetec.cs.USI.tools.USRSchemaElementPair;
import it.zenvetec.cs.belief.Belief;
import it.zenvetec.cs.belief.Frame;
import it.zenvetec.cs.belief.MassPotential;
import it.zenvetec.cs.belief.Proposition;
import it.zenvetec.cs.belief.TreeMassPotential;

import uk.ac.ic.doc.automed.matching.SchemaElement;

/**
 * Ranks the mappings of three schema element pairs from combined evidence and prints the three
 * best mappings of the whole.
 */
public class Example implements SemanticMappingConstants {

	/**
	 * One frame over the mapping names, shared by every potential and by the ToolKit so all of
	 * them index mappings the same way.
	 */
	static Frame frame = new Frame(semanticMappingNames);

	/** One source's evidence: the given mass on the set of the given mappings, the rest on all six. */
	static MassPotential evidence(double mass, int... mappings) {
		MassPotential m = new TreeMassPotential(frame);
		Proposition p = new Proposition(frame);
		for (int i = 0; i < mappings.length; i++)
			p.set(mappings[i]);
		Proposition all = new Proposition(frame);
		all.setAll();
		m.addEvidence(p, mass);
		m.addEvidence(all, 1 - mass);
		return m;
	}

	/**
	 * Belief.combine leaves conflicting mass on the empty set, and normalize drops it and rescales
	 * the rest: {SUB, INT} at 0.5 against {DIS} at 0.6 puts 0.3 in conflict, so the other masses
	 * are divided by 0.7.
	 */
	static MassPotential combined(MassPotential m1, MassPotential m2) {
		MassPotential m = Belief.combine(m1, m2);
		m.normalize();
		return m;
	}

	public static void main(String[] args) {
		SchemaElement[] s1 = { new SchemaElement(), new SchemaElement(), new SchemaElement() };
		SchemaElement[] s2 = { new SchemaElement(), new SchemaElement(), new SchemaElement() };
		String[] names = { "Employee ~ Person", "Dept ~ Department", "works_in ~ employs" };
		USRSchemaElementPair[] pairs = {
			new USRSchemaElementPair(s1[0], s2[0], combined(evidence(0.6, SUB), evidence(0.5, EQ, SUB))),
			new USRSchemaElementPair(s1[1], s2[1], combined(evidence(0.7, EQ), evidence(0.4, EQ, INT))),
			new USRSchemaElementPair(s1[2], s2[2], combined(evidence(0.5, SUB, INT), evidence(0.6, DIS))),
		};
		ToolKit toolKit = new ToolKit(frame);

		// ranked[i] lists pair i's mappings by decreasing plausibility, so names must stay in the
		// same order as pairs.
		MappingValuePair[][] ranked = toolKit.orderPlausibilities(pairs);
		for (int i = 0; i < ranked.length; i++) {
			System.out.print(names[i] + ":");
			for (int j = 0; j < ranked[i].length; j++)
				System.out.printf(" %s %.3f", semanticMappingNames[ranked[i][j].getMapping()], ranked[i][j].getValue());
			System.out.println();
		}

		System.out.println("Top 3 mappings:");
		EntityEntityConsistencyTable eec = new EntityEntityConsistencyTable();
		TopKNode[] top = toolKit.getTopK(3, ranked, new NumericRelationship[0], new NumericRelationship[0],
			s1, s2, new EntityRelationshipConsistencyTable(), eec);
		for (int i = 0; i < top.length; i++) {
			int[] mapping = top[i].toMappingArray();
			for (int j = 0; j < mapping.length; j++)
				System.out.print(semanticMappingNames[mapping[j]] + " ");
			System.out.printf("plausibility %.4f, belief %.4f%n", top[i].getValue(), toolKit.belief(pairs, mapping));
		}

		System.out.println("Employee Sub Person, Person Equ Worker, Employee Sub Worker consistent: "
			+ eec.isConsistent(SUB, EQ, SUB));
	}
}
