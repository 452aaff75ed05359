package it.zenvetec.cs.USI.tools;

import it.zenvetec.cs.USI.checker.CC00Eq00Eq;
import it.zenvetec.cs.USI.checker.CC00Eq0_Eq;
import it.zenvetec.cs.USI.checker.CC00Eq_0Eq;
import it.zenvetec.cs.USI.checker.CC00__EqEq;
import it.zenvetec.cs.USI.checker.CC0_Eq00Eq;
import it.zenvetec.cs.USI.checker.CC0_Eq0_Eq;
import it.zenvetec.cs.USI.checker.CC0_EqEqEq;
import it.zenvetec.cs.USI.checker.CC0_Eq_0Eq;
import it.zenvetec.cs.USI.checker.CC0_Lt0_Lt;
import it.zenvetec.cs.USI.checker.CC0_LtLtLt;
import it.zenvetec.cs.USI.checker.CC0_LtLtLtNotB11;
import it.zenvetec.cs.USI.checker.CC0_Lt__Lt;
import it.zenvetec.cs.USI.checker.CCEqEq00__;
import it.zenvetec.cs.USI.checker.CCEqEq0_Eq;
import it.zenvetec.cs.USI.checker.CCEqEqEqEq;
import it.zenvetec.cs.USI.checker.CCEqEq_0Eq;
import it.zenvetec.cs.USI.checker.CCGtGtGtGtNotA11NotB11;
import it.zenvetec.cs.USI.checker.CCGtGt_0Gt;
import it.zenvetec.cs.USI.checker.CCGtGt_0GtNotA11;
import it.zenvetec.cs.USI.checker.CCGtGt__Gt;
import it.zenvetec.cs.USI.checker.CCLtLt0_Lt;
import it.zenvetec.cs.USI.checker.CCLtLt0_LtNotA11;
import it.zenvetec.cs.USI.checker.CCLtLtLtLtNotA11NotB11;
import it.zenvetec.cs.USI.checker.CCLtLt__Lt;
import it.zenvetec.cs.USI.checker.CC_0Eq00Eq;
import it.zenvetec.cs.USI.checker.CC_0Eq0_Eq;
import it.zenvetec.cs.USI.checker.CC_0EqEqEq;
import it.zenvetec.cs.USI.checker.CC_0Eq_0Eq;
import it.zenvetec.cs.USI.checker.CC_0GtGtGt;
import it.zenvetec.cs.USI.checker.CC_0GtGtGtNotB11;
import it.zenvetec.cs.USI.checker.CC_0Gt_0Gt;
import it.zenvetec.cs.USI.checker.CC_0Gt__Gt;
import it.zenvetec.cs.USI.checker.CC__GtGtGt;
import it.zenvetec.cs.USI.checker.CC__Gt_0Gt;
import it.zenvetec.cs.USI.checker.CC__Gt__Gt;
import it.zenvetec.cs.USI.checker.CC__Lt0_Lt;
import it.zenvetec.cs.USI.checker.CC__LtLtLt;
import it.zenvetec.cs.USI.checker.CC__Lt__Lt;
import it.zenvetec.cs.USI.checker.CardinalityChecker;

/** Contains constraints on the semantic relationships between two pairs of elements: 
* a pair of entities and a pair of relationships between them. 
*/ 
public class EntityRelationshipConsistencyTable implements SemanticMappingConstants{
	/**
	 * Indexed [m01][m02][m12]; each index must be EQ, SUB, SUP or INT (0..3), so DIS and INC must
	 * be filtered out before a lookup.
	 */
	private CardinalityChecker[][][] table;
	
	public EntityRelationshipConsistencyTable() {
		// The last dimension has size 3 because INT as m12 is answered before the table is read;
		// table[x][y][INT] stays null.
		table = new CardinalityChecker[4][4][3];
			
		table[EQ][EQ][EQ] = new CCEqEqEqEq();
		table[EQ][EQ][SUB] = new CCLtLtLtLtNotA11NotB11();
		table[EQ][EQ][SUP] = new CCGtGtGtGtNotA11NotB11();
		table[EQ][SUB][EQ] = new CCEqEq_0Eq();
		table[EQ][SUB][SUB] = new CCLtLt__Lt();
		table[EQ][SUB][SUP] = new CCGtGt_0Gt();
		table[EQ][SUP][EQ] = new CCEqEq0_Eq();
		table[EQ][SUP][SUP] = new CCGtGt__Gt();
		table[EQ][SUP][SUB] = new CCLtLt0_Lt();			
		table[EQ][INT][EQ] = new CCEqEq00__();
		table[EQ][INT][SUB] = new CCLtLt0_LtNotA11();
		table[EQ][INT][SUP] = new CCGtGt_0GtNotA11();
		table[SUB][EQ][EQ] = new CC_0EqEqEq();
		table[SUB][EQ][SUB] = new CC__LtLtLt();
		table[SUB][EQ][SUP] = new CC_0GtGtGt();
		table[SUB][SUB][EQ] = new CC_0Eq_0Eq();
		table[SUB][SUB][SUB] = new CC__Lt__Lt();
		table[SUB][SUB][SUP] = new CC_0Gt_0Gt();
		table[SUB][SUP][EQ] = new CC_0Eq0_Eq();
		table[SUB][SUP][SUB] = new CC__Lt0_Lt();			
		table[SUB][SUP][SUP] = new CC_0Gt__Gt();	
		table[SUB][INT][EQ] = new CC_0Eq00Eq();
		// Several cells share a checker class, so a change to one checker class affects every cell
		// that uses it.
		table[SUB][INT][SUB] = new CC__Lt0_Lt();
		table[SUB][INT][SUP] = new CC_0Gt_0Gt();
		table[SUP][EQ][EQ] = new CC0_EqEqEq();
		table[SUP][EQ][SUB] = new CC0_LtLtLt();
		table[SUP][EQ][SUP] = new CC__GtGtGt();
		table[SUP][SUB][EQ] = new CC0_Eq_0Eq();
		table[SUP][SUB][SUB] = new CC0_Lt__Lt();
		table[SUP][SUB][SUP] = new CC__Gt_0Gt();
		table[SUP][SUP][EQ] = new CC0_Eq0_Eq();
		table[SUP][SUP][SUP] = new CC__Gt__Gt();			
		table[SUP][SUP][SUB] = new CC0_Lt0_Lt();
		table[SUP][INT][EQ] = new CC0_Eq00Eq();
		table[SUP][INT][SUB] = new CC0_Lt0_Lt();
		table[SUP][INT][SUP] = new CC__Gt_0Gt();
		table[INT][EQ][EQ] = new CC00__EqEq();
		table[INT][EQ][SUB] = new CC0_LtLtLtNotB11();
		table[INT][EQ][SUP] = new CC_0GtGtGtNotB11();
		table[INT][SUB][EQ] = new CC00Eq_0Eq();
		table[INT][SUB][SUB] = new CC0_Lt__Lt();
		table[INT][SUB][SUP] = new CC_0Gt_0Gt();
		table[INT][SUP][EQ] = new CC00Eq0_Eq();
		table[INT][SUP][SUP] = new CC_0Gt__Gt();			
		table[INT][SUP][SUB] = new CC0_Lt0_Lt();
		table[INT][INT][EQ] = new CC00Eq00Eq();
		table[INT][INT][SUB] = new CC0_Lt0_Lt();
		table[INT][INT][SUP] = new CC_0Gt_0Gt();

	}
	
	/** m01 is the actual mapping for the first pair, m02 is the actual for the second pair, 
	* m12 is the actual mapping between the entities of the two pairs.
	* The actual cardinalities' lower and upper bounds are in lA, uA, lB and uB for the first pair;
	* lA2, uA2, lB2 and uB2 for the second pair.
	* @returns true if this mapping is consistent with the actual mapping 
	* and the current cardinalities of the two pairs.
	*/
	public boolean isConsistent(int m01, int m02, int m12, 
		int lA, int uA, int lB, int uB,
		int lA2, int uA2, int lB2, int uB2) 
	{
		//if the pairs of entities are inconsistent, the pairs of 
		//relationships are always consistent
		if (m12 == INC)
			return true;
		//if the actual pairs of entities are inconsistent, 
		//the actual pairs of relationships must be inconsistent too.
		if (m01 == INC || m02 == INC)
			return false;
		//entities of the first pair are disjoint 
		//<=> 	the entities of the second pair are disjoint or 
		//		m12 is disjoint.
		if (m01 == DIS || m02 == DIS)
			return (m12 == DIS);
		//if m12 is disjoint or intersecting, no cardinality check is needed.
		if (m12 == DIS || m12 == INT)
			return true;	
		// Reached only with m01, m02 and m12 all in 0..3. The bounds are passed interleaved as
		// first-pair then second-pair values for each of lA, uA, lB, uB, not in the order of this
		// method's parameters.
		return table[m01][m02][m12].check(lA, lA2, uA, uA2, lB, lB2, uB, uB2);
	}
	
	/** 
	* @param mapping an array representing a complete mapping between entities of two schemas
	* with schemaElements1 and schemaElements2 as entities, 
	* and mapping(	(schemaElements1[i]-1)*schemaElements2.length - 1 + schemaElements2[j].)
	* is the relationship between schemaElements1[i] and schemaElements2[j].
	* @param relationships1 and relationships2 are the ids of 
	* relationships of the two schemas
	* @return true if the complete mapping is consistent.*/
	public boolean isConsistent(int[] mapping, 
		NumericRelationship[] relationships1,
		NumericRelationship[] relationships2,
		int numberOfSchemaElements) 
	{
		int index11, index12, index0;
		boolean consistent = true;
		int i1, i2;
		for (i1 = 0; consistent && i1 < relationships1.length; ++i1)
			for (i2 = 0; i2 < relationships2.length; ++i2) {
				// Entity ids are 1-based, so with 4 elements per schema, ids 2 and 3 give (2-1)*4
				// + 3-1 = 6. An id of 0 or one above numberOfSchemaElements indexes the wrong
				// entry or goes out of bounds.
				index11 = (relationships1[i1].getT1()-1)*numberOfSchemaElements +
					relationships2[i2].getT1()-1;
				index12 = (relationships1[i1].getT2()-1)*numberOfSchemaElements +
					relationships2[i2].getT2()-1;
				index0 = (relationships1[i1].getT3()-1)*numberOfSchemaElements +
					relationships2[i2].getT3()-1;
					
				// The pair built from getT2 is passed as m01, the pair from getT3 as m02, and the
				// pair from getT1 as m12.
				consistent = this.isConsistent(mapping[index12], mapping[index0],
					mapping[index11], 
					relationships1[i1].getLA(), 
					relationships1[i1].getUA(),
					relationships1[i1].getLB(), 
					relationships1[i1].getUB(),
					relationships2[i2].getLA(), 
					relationships2[i2].getUA(),
					relationships2[i2].getLB(), 
					relationships2[i2].getUB());
					
				// The break leaves only the inner loop; the outer loop condition on consistent
				// stops the outer loop.
				if (!consistent)
					break;
			}
		
		if (!consistent)
			return false;
		return true;
	}	
}
