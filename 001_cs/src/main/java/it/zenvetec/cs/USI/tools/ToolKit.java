package it.zenvetec.cs.USI.tools;

import it.zenvetec.cs.belief.Frame;
import it.zenvetec.cs.belief.MassPotential;
import it.zenvetec.cs.belief.Proposition;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import uk.ac.ic.doc.automed.matching.SchemaElement;
import uk.ac.ic.doc.automed.matching.UncertainSchemaElementPair;

public class ToolKit {
	Frame frame;

	public ToolKit(Frame frame) {
		this.frame = frame;
	}
	
	/** @param pairs are the pairs of entities that have to be consistent each other and with other pairs. <br>
	*  @param mapping is an array containing the possible semantic mappings between the entities of the
	*  pairs. The value <b>mapping[i]</b> is a possible semantic mapping between the entities of the pair
	*  <b>pairs[i]</b>. */
	public double plausibility(UncertainSchemaElementPair[] pairs, int[] mapping) {
		double p = 1;
		Proposition singleton = new Proposition(frame);
		MassPotential m;
		Iterator i2;
		Proposition prop;
		
		for (int i = 0; i < mapping.length; ++i) {
			// One Proposition is reused for every pair, so it must be cleared before each new
			// mapping is set.
			singleton.unsetAll();
			singleton.set(mapping[i]);
			m = (MassPotential)pairs[i].getMassPotential();
			double sum = 0;
			
			i2 = m.getFocalSets().iterator();
			while (i2.hasNext()) {
				prop = (Proposition)i2.next();
				// Plausibility sums the mass of every focal set that overlaps the chosen mapping.
				// The per-pair sums are multiplied, treating pairs as independent; if mapping is
				// empty the result is 1.
				if (prop.intersects(singleton))
					sum += m.getEvidence(prop);
			}
			p *= sum;
		}
		return p;
	}

	/** @param pairs are the pairs of entities that have to be consistent each other and with other pairs. <br>
	*  @param mapping is an array containing the possible semantic mappings between the entities of the
	*  pairs. The value <b>mapping[i]</b> is a possible semantic mapping between the entities of the pair
	*  <b>pairs[i]</b>. */
	public double belief(UncertainSchemaElementPair[] pairs, int[] mapping) {
		double B = 1;
		Proposition singleton = new Proposition(frame);
		MassPotential m;
		Iterator i2;
		Proposition prop;
		
		for (int i = 0; i < mapping.length; ++i) {
			singleton.unsetAll();
			singleton.set(mapping[i]);
			m = (MassPotential)pairs[i].getMassPotential();
			double sum = 0;
			
			i2 = m.getFocalSets().iterator();
			while (i2.hasNext()) {
				prop = (Proposition)i2.next();
				// Belief sums only the mass of focal sets contained in the chosen mapping, so for
				// each pair it is never above the plausibility.
				if (prop.subset(singleton))
					sum += m.getEvidence(prop);
			}
			B *= sum;
		}
		return B;
	}


	/** Sort the plausibilities of all pairs of elements in a decreasing order. */
	public MappingValuePair[][] orderPlausibilities(UncertainSchemaElementPair[] pairs) {
		// Six columns, one for each mapping value from EQ to INC, so the frame must hold at least
		// six elements.
		MappingValuePair[][] ret = new MappingValuePair[pairs.length][6];
		
		for (int i = 0; i < pairs.length; ++i) {
			{
				Set m2vSet = new HashSet();
				
				for (int j = 0; j < 6; ++j) {
					double sum=0;
					MassPotential m = (MassPotential)pairs[i].getMassPotential();
					
					Iterator i2 = m.getFocalSets().iterator();
					Proposition singleton = new Proposition(frame);
					Proposition prop;

					while (i2.hasNext()) {
						prop = (Proposition)i2.next();
						singleton.unsetAll();
						singleton.set(j);
						if (prop.intersects(singleton))
							sum += m.getEvidence(prop);
					}
				
					// The pairs are collected in a HashSet, so if MappingValuePair defines
					// equality by value, duplicates collapse and array[i2] can go out of bounds.
					m2vSet.add(new MappingValuePair(j, sum));
				}		
				Object[] array = m2vSet.toArray();
				Arrays.sort(array, new MyComparator());
				
				for (int i2 = 0; i2 < 6; ++i2)
					ret[i][i2] = (MappingValuePair)array[i2];
			}
		}		
		return ret;
	}
	
	/** Starts from the first best solution (store it in k) and search for the second best, etc.
	* <OL><LI> Assign the best solution.
	* <LI> Add the sub solutions to the heap.
	* <LI> Assign the maximum of the heap.
	* <LI> Delete it from the heap.
	* <LI> Add its sub solutions to the heap.
	* </OL>
	* @return the k best solutions.
	*/
	public TopKNode[] getTopK(int k, 
		MappingValuePair[][] schemas,
		NumericRelationship[] relationships1,
		NumericRelationship[] relationships2,
		SchemaElement[] schemaElements1,
		SchemaElement[] schemaElements2,
		EntityRelationshipConsistencyTable erc,
		EntityEntityConsistencyTable eec
	)
	{
		// TopKNode reads this static field, so only one getTopK run may be active at a time.
		TopKNode.schemas = schemas;
		TopKNode root, next = null;
		TopKNode[] ret = new TopKNode[k];
		int index = k;
		double max = 1;
		// The best value is the product of each pair's top-ranked plausibility.
		for (int i = 0; i < schemas.length; ++i)
			max *= schemas[i][0].getValue();
		root = new TopKNode(max, 0);
		
		while(index > 0) {
			// Move down from the root to the first unvisited node
			next = root;
			// Follows the highest maxInSubtree down to the best node not yet returned.
			while (next.isVisited())
				next = next.getMaxChild();
			ret[k-index] = next;
			--index;
			next.setVisited(true);
			
			// A child is created only for positions at or above this node's own index, so each
			// combination of rank changes is generated by a single path.
			for (int i = next.getMinChildToCreate(); i < schemas.length; ++i)
				next.newChild(i);
			
			// The updated node is taken out of its parent's sorted set and put back. This is
			// needed because a TreeSet does not reorder an element whose sort key changed.
			while (next.getParent() != null) {
				next.getParent().deleteMaxChild();
				next.setMaxInSubtree(next.getMaxChild().getMaxInSubtree());
				next.getParent().addChild(next);
				next = next.getParent();
			}
			next.setMaxInSubtree(next.getMaxChild().getMaxInSubtree());
		}
		return ret;
	}
}
