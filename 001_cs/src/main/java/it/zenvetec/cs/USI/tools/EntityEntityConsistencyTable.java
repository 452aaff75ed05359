/*
 * Holds a fixed 6x6x6 lookup of cardinality checkers and answers consistency queries by indexing
 * into it. The constructor allocates the table, takes aliases to its inner depth arrays, and
 * stores one of two shared checker objects, cct or ccf, in each cell it reaches, in two passes.
 * isConsistent picks a cell from three coordinates and returns that checker's verdict, while
 * isSchemaConsistent never reads the table. No shown method writes to table after construction, so
 * lookups always see the layout built here.
 */
package it.zenvetec.cs.USI.tools;

import it.zenvetec.cs.USI.checker.CCFalse;
import it.zenvetec.cs.USI.checker.CCTrue;
import it.zenvetec.cs.USI.checker.CardinalityChecker;

/*
 * This class initializes matrix with cardinality checkers
 * given row, column and depth, we can get cardinality checker to be checked
 * */
public class EntityEntityConsistencyTable implements SemanticMappingConstants {
	/**
	 * Indexed as [row][column][depth], each 0 to 5. Every cell is assigned below.
	 */
	private CardinalityChecker[][][] table;
	
	/**
	 * Builds the table in three stages: allocate it, assign through the first set of aliases, then
	 * take a second set of aliases and assign again. Where both passes write the same cell, the
	 * later write wins.
	 */
	public EntityEntityConsistencyTable() {
		// Java fills a new array with null, so a cell holds a checker only once an assignment
		// below reaches it; calling isConsistent on a null cell throws NullPointerException rather
		// than returning false.
		table = new CardinalityChecker[6][6][6];
		
		/*
		 * Let's fetch the inner arrays first for easier initialization of the cardinality checker
		 */
		
		// 0 x 
		CardinalityChecker[] c00_1 = table[0][0];

		CardinalityChecker[] c01_1 = table[0][1];
		
		CardinalityChecker[] c02_1 = table[0][2];

		CardinalityChecker[] c03_1 = table[0][3];
		
		CardinalityChecker[] c04_1 = table[0][4];
		
		CardinalityChecker[] c05_1 = table[0][5];
		
		// 1 x
		CardinalityChecker[] c10_1 = table[1][0];

		CardinalityChecker[] c11_1 = table[1][1];

		CardinalityChecker[] c12_1 = table[1][2];
		// c12_1 to c12_6 all refer to the same array, table[1][2]. The number after the underscore
		// only tells the variables apart; the depth a write lands on is the bracketed index in
		// each assignment, so c12_3[2] sets table[1][2][2].
		CardinalityChecker[] c12_2 = table[1][2];
		CardinalityChecker[] c12_3 = table[1][2];
		CardinalityChecker[] c12_4 = table[1][2];
		CardinalityChecker[] c12_5 = table[1][2];
		CardinalityChecker[] c12_6 = table[1][2];

		CardinalityChecker[] c13_1 = table[1][3];
		CardinalityChecker[] c13_2 = table[1][3];
		CardinalityChecker[] c13_3 = table[1][3];
		CardinalityChecker[] c13_4 = table[1][3];
	
		CardinalityChecker[] c14_1 = table[1][4];
		CardinalityChecker[] c14_2 = table[1][4];
		
		CardinalityChecker[] c15_1 = table[1][5];
		CardinalityChecker[] c15_2 = table[1][5];
		// 2 x

		CardinalityChecker[] c20_1 = table[2][0];

		CardinalityChecker[] c21_1 = table[2][1];
		CardinalityChecker[] c21_2 = table[2][1];
		CardinalityChecker[] c21_3 = table[2][1];
		CardinalityChecker[] c21_4 = table[2][1];
		
		CardinalityChecker[] c22_1 = table[2][2];
		
		CardinalityChecker[] c23_1 = table[2][3];
		CardinalityChecker[] c23_2 = table[2][3];
		
		CardinalityChecker[] c24_1 = table[2][4];
		CardinalityChecker[] c24_2 = table[2][4];
		CardinalityChecker[] c24_3 = table[2][4];
		CardinalityChecker[] c24_4 = table[2][4];
		
		CardinalityChecker[] c25_1 = table[2][5];
		CardinalityChecker[] c25_2 = table[2][5];
		CardinalityChecker[] c25_3 = table[2][5];
		CardinalityChecker[] c25_4= table[2][5];
		
		// 3 x
		CardinalityChecker[] c30_1 = table[3][0];

		CardinalityChecker[] c31_1 = table[3][1];
		CardinalityChecker[] c31_2 = table[3][1];
	
		CardinalityChecker[] c32_1 = table[3][2];
		CardinalityChecker[] c32_2 = table[3][2];
		CardinalityChecker[] c32_3 = table[3][2];
		CardinalityChecker[] c32_4 = table[3][2];
		
		CardinalityChecker[] c33_1 = table[3][3];
		CardinalityChecker[] c33_2 = table[3][3];
		CardinalityChecker[] c33_3 = table[3][3];
		CardinalityChecker[] c33_4 = table[3][3];
		CardinalityChecker[] c33_5 = table[3][3]; 
		CardinalityChecker[] c33_6 = table[3][3];
		
		CardinalityChecker[] c34_1 = table[3][4];
		CardinalityChecker[] c34_2 = table[3][4];
		
		CardinalityChecker[] c35_1 = table[3][5];
		CardinalityChecker[] c35_2 = table[3][5];
		
		// 4 x
		CardinalityChecker[] c40_1 = table[4][0];
		
		CardinalityChecker[] c41_1 = table[4][1];
		CardinalityChecker[] c41_2 = table[4][1];
		
		CardinalityChecker[] c42_1 = table[4][2];
		CardinalityChecker[] c42_2 = table[4][2];
		
		CardinalityChecker[] c43_1 = table[4][3];
		CardinalityChecker[] c43_2 = table[4][3];
		CardinalityChecker[] c43_3 = table[4][3];
		CardinalityChecker[] c43_4 = table[4][3];
		
		CardinalityChecker[] c44_1 = table[4][4];
		CardinalityChecker[] c44_2 = table[4][4];
		CardinalityChecker[] c44_3 = table[4][4];
		CardinalityChecker[] c44_4 = table[4][4];
		CardinalityChecker[] c44_5 = table[4][4];
		CardinalityChecker[] c44_6 = table[4][4];
				
		CardinalityChecker[] c45_1 = table[4][5];
		CardinalityChecker[] c45_2 = table[4][5];
		CardinalityChecker[] c45_3 = table[4][5];
		CardinalityChecker[] c45_4 = table[4][5];
		CardinalityChecker[] c45_5 = table[4][5];
		// 5 x
		
		CardinalityChecker[] c50_1 = table[5][0];
		
		CardinalityChecker[] c51_1 = table[5][1];
		CardinalityChecker[] c51_2 = table[5][1];
		
		CardinalityChecker[] c52_1 = table[5][2];
		CardinalityChecker[] c52_2 = table[5][2];
		
		CardinalityChecker[] c53_1 = table[5][3];
		CardinalityChecker[] c53_2 = table[5][3];
		CardinalityChecker[] c53_3 = table[5][3];
		CardinalityChecker[] c53_4 = table[5][3];
		
		CardinalityChecker[] c54_1 = table[5][4];
		CardinalityChecker[] c54_2 = table[5][4];
		CardinalityChecker[] c54_3 = table[5][4];
		CardinalityChecker[] c54_4 = table[5][4];
		CardinalityChecker[] c54_5 = table[5][4];
		CardinalityChecker[] c54_6 = table[5][4];
		
		CardinalityChecker[] c55_1 = table[5][5];
		CardinalityChecker[] c55_2 = table[5][5];
		CardinalityChecker[] c55_3 = table[5][5];
		CardinalityChecker[] c55_4 = table[5][5];
		CardinalityChecker[] c55_5 = table[5][5];
		
		// CCTrue predefined
		
		CCTrue cct = new CCTrue();
		// Only these two checker objects are created, and every assigned cell points to one of
		// them rather than holding a checker of its own.
		CCFalse ccf = new CCFalse();
		
		//populate matrix with CCTrue
		c55_5[5] = cct; 
		c55_4[4] = cct; 
		c55_3[3] = cct; 
		c55_2[2] = cct; 
		c55_1[1] = cct;
		c54_6[5] = cct; 
		c54_5[4] = cct; 
		c54_4[3] = cct; 
		c54_3[2] = cct; 
		c54_2[1] = cct; 
		// With the five lines above, table[5][4] gets cct at every depth from 0 to 5, and the
		// second pass leaves it alone. table[4][4], table[3][3] and table[1][2] get the same full
		// set of cct further down.
		c54_1[0] = cct;
		c53_4[5] = cct; 
		c53_3[4] = cct; 
		c53_2[3] = cct; 
		c53_1[1] = cct;
		c52_2[5] = cct; 
		c52_1[4] = cct; 
		// Although they sit under the CCTrue heading, these two lines store ccf at depths 2 and 0
		// of table[5][1]. Its depths 1, 3, 4 and 5 receive cct in the second pass, and table[4][1]
		// is split the same way.
		c51_2[2] = ccf; 
		c51_1[0] = ccf;
		// table[5][0] is cct only at depth 4; the second pass gives its depths 0, 1, 2, 3 and 5
		// ccf. table[4][0] below has the same layout.
		c50_1[4] = cct; 
		c45_5[5] = cct; 
		c45_4[4] = cct; 
		c45_3[3] = cct; 
		c45_2[2] = cct; 
		c45_1[1] = cct;  
		c44_6[5] = cct; 
		c44_5[4] = cct; 
		c44_4[3] = cct; 
		c44_3[2] = cct;  
		c44_2[1] = cct;  
		c44_1[0] = cct;
		c43_4[5] = cct; 
		c43_3[4] = cct;  
		c43_2[3] = cct;  
		c43_1[1] = cct;
		c42_2[5] = cct;  
		c42_1[4] = cct; 
		c41_2[2] = ccf;  
		c41_1[0] = ccf;
		c40_1[4] = cct; 
		// table[3][5] and table[3][4] start with ccf at depths 0 and 1. Their depths 2 to 5 are
		// set to cct later, under the CCFalse heading.
		c35_2[1] = ccf; 
		c35_1[0] = ccf;
		c34_2[1] = ccf; 
		c34_1[0] = ccf;
		c33_6[5] = cct;  
		c33_5[4] = cct; 
		c33_4[3] = cct; 
		c33_3[2] = cct; 
		c33_2[1] = cct; 
		c33_1[0] = cct;
		c32_4[5] = cct; 
		c32_3[4] = cct; 
		c32_2[3] = cct; 
		c32_1[2] = cct; 
		c31_2[3] = cct; 
		c31_1[1] = cct;
		// table[3][0] is cct only at depth 3; the second pass fills depths 0, 1, 2, 4 and 5 with
		// ccf.
		c30_1[3] = cct; 
		c25_4[5] = cct; 
		c25_3[4] = cct; 
		c25_2[3] = cct; 
		c25_1[2] = cct; 
		c24_4[5] = cct;
		c24_3[4] = cct; 
		c24_2[3] = cct; 
		c24_1[2] = cct; 
		c23_2[3] = cct; 
		c23_1[2] = cct; 
		c22_1[2] = cct; 
		// Worked example: table[2][1] gets cct at depths 0 to 3 here and ccf at depths 4 and 5 in
		// the second pass. So isConsistent(2, 1, 3) is answered by cct and isConsistent(2, 1, 4)
		// by ccf.
		c21_4[3] = cct; 
		c21_3[2] = cct; 
		c21_2[1] = cct; 
		c21_1[0] = cct;
		c20_1[2] = cct; 
		c15_2[5] = cct;  
		c15_1[4] = cct; 
		c14_2[5] = cct;
		c14_1[4] = cct;
		c13_4[5] = cct;  
		c13_3[4] = cct; 
		c13_2[3] = cct; 
		c13_1[1] = cct;
		c12_6[5] = cct;  
		c12_5[4] = cct; 
		c12_4[3] = cct; 
		c12_3[2] = cct; 
		c12_2[1] = cct; 
		c12_1[0] = cct;
		c11_1[1] = cct; 
		// table[1][0] gets only depth 1 here. The false pass below fills depths 0, 2, 3, 4 and 5.
		c10_1[1] = cct; 

		// Row 0 follows one rule: table[0][y][z] is cct exactly when z equals y. These six lines
		// set the diagonal, and the second pass puts ccf at each other depth of row 0.
		c05_1[5] = cct; 
		c04_1[4] = cct; 
		c03_1[3] = cct; 
		c02_1[2] = cct; 
		c01_1[1] = cct; 
		c00_1[0] = cct;
		
		// These are new names for the same six inner arrays of each row, so writes through them
		// land in the arrays the first pass used.
		CardinalityChecker[] c00_2 = table[0][0];
		CardinalityChecker[] c00_3 = table[0][0];
		CardinalityChecker[] c00_4 = table[0][0];
		CardinalityChecker[] c00_5 = table[0][0];
		CardinalityChecker[] c00_6 = table[0][0];
		CardinalityChecker[] c01_2 = table[0][1];
		CardinalityChecker[] c01_3 = table[0][1];
		CardinalityChecker[] c01_4 = table[0][1];
		CardinalityChecker[] c01_5 = table[0][1];
		CardinalityChecker[] c01_6 = table[0][1];
		CardinalityChecker[] c02_2 = table[0][2];
		CardinalityChecker[] c02_3 = table[0][2];
		CardinalityChecker[] c02_4 = table[0][2];
		CardinalityChecker[] c02_5 = table[0][2];
		CardinalityChecker[] c02_6 = table[0][2];
		CardinalityChecker[] c03_2 = table[0][3];
		CardinalityChecker[] c03_3 = table[0][3];
		CardinalityChecker[] c03_4 = table[0][3];
		CardinalityChecker[] c03_5 = table[0][3];
		CardinalityChecker[] c03_6 = table[0][3];
		CardinalityChecker[] c04_2 = table[0][4];
		CardinalityChecker[] c04_3 = table[0][4];
		CardinalityChecker[] c04_4 = table[0][4];
		CardinalityChecker[] c04_5 = table[0][4];
		CardinalityChecker[] c04_6 = table[0][4];
		CardinalityChecker[] c05_2 = table[0][5];
		CardinalityChecker[] c05_3 = table[0][5];
		CardinalityChecker[] c05_4 = table[0][5];
		CardinalityChecker[] c05_5 = table[0][5];
		CardinalityChecker[] c05_6 = table[0][5];
		CardinalityChecker[] c10_2 = table[1][0];
		CardinalityChecker[] c10_3 = table[1][0];
		CardinalityChecker[] c10_4 = table[1][0];
		CardinalityChecker[] c10_5 = table[1][0];
		CardinalityChecker[] c10_6 = table[1][0];
		CardinalityChecker[] c11_2 = table[1][1];
		CardinalityChecker[] c11_3 = table[1][1];
		CardinalityChecker[] c11_4 = table[1][1];
		CardinalityChecker[] c11_5 = table[1][1];
		CardinalityChecker[] c11_6 = table[1][1];
		CardinalityChecker[] c13_5 = table[1][3];
		CardinalityChecker[] c13_6 = table[1][3];
		CardinalityChecker[] c14_3 = table[1][4];
		CardinalityChecker[] c14_4 = table[1][4];
		CardinalityChecker[] c14_5 = table[1][4];
		CardinalityChecker[] c14_6 = table[1][4];
		CardinalityChecker[] c15_3 = table[1][5];
		CardinalityChecker[] c15_4 = table[1][5];
		CardinalityChecker[] c15_5 = table[1][5];
		CardinalityChecker[] c15_6 = table[1][5];
		CardinalityChecker[] c20_2 = table[2][0];
		CardinalityChecker[] c20_3 = table[2][0];
		CardinalityChecker[] c20_4 = table[2][0];
		CardinalityChecker[] c20_5 = table[2][0];
		CardinalityChecker[] c20_6 = table[2][0];
		CardinalityChecker[] c21_5 = table[2][1];
		CardinalityChecker[] c21_6 = table[2][1];
		CardinalityChecker[] c22_2 = table[2][2];
		CardinalityChecker[] c22_3 = table[2][2];
		CardinalityChecker[] c22_4 = table[2][2];
		CardinalityChecker[] c22_5 = table[2][2];
		CardinalityChecker[] c22_6 = table[2][2];
		CardinalityChecker[] c23_3 = table[2][3];
		CardinalityChecker[] c23_4 = table[2][3];
		CardinalityChecker[] c23_5 = table[2][3];
		CardinalityChecker[] c23_6 = table[2][3];
		CardinalityChecker[] c24_5 = table[2][4];
		CardinalityChecker[] c24_6 = table[2][4];
		CardinalityChecker[] c25_5 = table[2][5];
		CardinalityChecker[] c25_6 = table[2][5];
		CardinalityChecker[] c30_2 = table[3][0];
		CardinalityChecker[] c30_3 = table[3][0];
		CardinalityChecker[] c30_4 = table[3][0];
		CardinalityChecker[] c30_5 = table[3][0];
		CardinalityChecker[] c30_6 = table[3][0];
		CardinalityChecker[] c31_3 = table[3][1];
		CardinalityChecker[] c31_4 = table[3][1];
		CardinalityChecker[] c31_5 = table[3][1];
		CardinalityChecker[] c31_6 = table[3][1];
		CardinalityChecker[] c32_5 = table[3][2];
		CardinalityChecker[] c32_6 = table[3][2];
		CardinalityChecker[] c34_3 = table[3][4];
		CardinalityChecker[] c34_4 = table[3][4];
		CardinalityChecker[] c34_5 = table[3][4];
		CardinalityChecker[] c34_6 = table[3][4];
		CardinalityChecker[] c35_3 = table[3][5];
		CardinalityChecker[] c35_4 = table[3][5];
		CardinalityChecker[] c35_5 = table[3][5];
		CardinalityChecker[] c35_6 = table[3][5];
		CardinalityChecker[] c40_2 = table[4][0];
		CardinalityChecker[] c40_3 = table[4][0];
		CardinalityChecker[] c40_4 = table[4][0];
		CardinalityChecker[] c40_5 = table[4][0];
		CardinalityChecker[] c40_6 = table[4][0];
		CardinalityChecker[] c41_3 = table[4][1];
		CardinalityChecker[] c41_4 = table[4][1];
		CardinalityChecker[] c41_5 = table[4][1];
		CardinalityChecker[] c41_6 = table[4][1];
		CardinalityChecker[] c42_3 = table[4][2];
		CardinalityChecker[] c42_4 = table[4][2];
		CardinalityChecker[] c42_5 = table[4][2];
		CardinalityChecker[] c42_6 = table[4][2];
		CardinalityChecker[] c43_5 = table[4][3];
		CardinalityChecker[] c43_6 = table[4][3];
		CardinalityChecker[] c45_6 = table[4][5];
		CardinalityChecker[] c50_2 = table[5][0];
		CardinalityChecker[] c50_3 = table[5][0];
		CardinalityChecker[] c50_4 = table[5][0];
		CardinalityChecker[] c50_5 = table[5][0];
		CardinalityChecker[] c50_6 = table[5][0];
		CardinalityChecker[] c51_3 = table[5][1];
		CardinalityChecker[] c51_4 = table[5][1];
		CardinalityChecker[] c51_5 = table[5][1];
		CardinalityChecker[] c51_6 = table[5][1];
		CardinalityChecker[] c52_3 = table[5][2];
		CardinalityChecker[] c52_4 = table[5][2];
		CardinalityChecker[] c52_5 = table[5][2];
		CardinalityChecker[] c52_6 = table[5][2];
		CardinalityChecker[] c53_5 = table[5][3];
		CardinalityChecker[] c53_6 = table[5][3];
		CardinalityChecker[] c55_6 = table[5][5];
		
		//populate matrix with CCFalse
		// The cells set here are meant to be disjoint from the CCTrue cells in the same inner
		// arrays. For example, table[5][5] has true at depths 1 to 5 and false at depth 0, which
		// fills all six.
		c55_6[0] = ccf;
		// table[5][3] ends with ccf at depths 0 and 2 and cct at depths 1, 3, 4 and 5 from the
		// first pass. table[4][3] is split the same way.
		c53_6[2] = ccf;
		c53_5[0] = ccf;
		c52_6[3] = ccf;
		c52_5[2] = ccf;
		c52_4[1] = ccf;
		c52_3[0] = ccf;
		// These four lines store cct despite the CCFalse heading, completing table[5][1] at depths
		// 1, 3, 4 and 5. The same applies to the table[4][1] group below.
		c51_6[5] = cct;
		c51_5[4] = cct;
		c51_4[3] = cct;
		c51_3[1] = cct;
		c50_6[5] = ccf;
		c50_5[3] = ccf;
		c50_4[2] = ccf;
		c50_3[1] = ccf;
		c50_2[0] = ccf;
		c45_6[0] = ccf;
		c43_6[2] = ccf;
		c43_5[0] = ccf;
		c42_6[3] = ccf;
		c42_5[2] = ccf;
		c42_4[1] = ccf;
		c42_3[0] = ccf;
		c41_6[5] = cct;
		c41_5[4] = cct;
		c41_4[3] = cct;
		c41_3[1] = cct;
		c40_6[5] = ccf;
		c40_5[3] = ccf;
		c40_4[2] = ccf;
		c40_3[1] = ccf;
		c40_2[0] = ccf;
		// These are cct writes for table[3][5] and table[3][4] at depths 2 to 5, pairing with the
		// ccf at depths 0 and 1 from the first pass.
		c35_6[5] = cct;
		c35_5[4] = cct;
		c35_4[3] = cct;
		c35_3[2] = cct;
		c34_6[5] = cct;
		c34_5[4] = cct;
		c34_4[3] = cct;
		c34_3[2] = cct;
		c32_6[1] = ccf;
		c32_5[0] = ccf;
		// table[3][1] gets ccf at depths 0, 2, 4 and 5, which leaves cct only at depths 1 and 3
		// from the first pass.
		c31_6[5] = ccf;
		c31_5[4] = ccf;
		c31_4[2] = ccf;
		c31_3[0] = ccf;
		c30_6[5] = ccf;
		c30_5[4] = ccf;
		c30_4[2] = ccf;
		c30_3[1] = ccf;
		c30_2[0] = ccf;
		c25_6[1] = ccf;
		c25_5[0] = ccf;
		c24_6[1] = ccf;
		c24_5[0] = ccf;
		c23_6[5] = ccf;
		c23_5[4] = ccf;
		c23_4[1] = ccf;
		c23_3[0] = ccf;
		c22_6[5] = ccf;
		c22_5[4] = ccf;
		c22_4[3] = ccf;
		c22_3[1] = ccf;
		c22_2[0] = ccf;
		c21_6[5] = ccf;
		c21_5[4] = ccf;
		c20_6[5] = ccf;
		c20_5[4] = ccf;
		c20_4[3] = ccf;
		c20_3[1] = ccf;
		c20_2[0] = ccf;
		// table[1][5] and table[1][4] get ccf at depths 0 to 3, matching the cct at depths 4 and 5
		// from the first pass.
		c15_6[3] = ccf;
		c15_5[2] = ccf;
		c15_4[1] = ccf;
		c15_3[0] = ccf;
		c14_6[3] = ccf;
		c14_5[2] = ccf;
		c14_4[1] = ccf;
		c14_3[0] = ccf;
		c13_6[2] = ccf;
		c13_5[0] = ccf;
		// table[1][1] ends with cct only at depth 1 and ccf at the other five depths, the same
		// layout the first pass starts for table[1][0].
		c11_6[5] = ccf;
		c11_5[4] = ccf;
		c11_4[3] = ccf;
		c11_3[2] = ccf;
		c11_2[0] = ccf;
		c10_6[5] = ccf;
		c10_5[4] = ccf;
		c10_4[3] = ccf;
		c10_3[2] = ccf;
		c10_2[0] = ccf;
		c05_6[4] = ccf;
		c05_5[3] = ccf;
		c05_4[2] = ccf;
		c05_3[1] = ccf;
		c05_2[0] = ccf;
		c04_6[5] = ccf;
		c04_5[3] = ccf;
		c04_4[2] = ccf;
		c04_3[1] = ccf;
		c04_2[0] = ccf;
		c03_6[5] = ccf;
		c03_5[4] = ccf;
		c03_4[2] = ccf;
		c03_3[1] = ccf;
		c03_2[0] = ccf;
		c02_6[5] = ccf;
		c02_5[4] = ccf;
		c02_4[3] = ccf;
		c02_3[1] = ccf;
		c02_2[0] = ccf;
		c01_6[5] = ccf;
		c01_5[4] = ccf;
		c01_4[3] = ccf;
		c01_3[2] = ccf;
		c01_2[0] = ccf;
		// These writes give table[0][0] ccf at depths 1 to 5, so only depth 0 stays cct, in line
		// with the row 0 rule.
		c00_6[5] = ccf;
		c00_5[4] = ccf;
		c00_4[3] = ccf;
		c00_3[2] = ccf;
		// Between them, the two passes fill all 216 cells.
		c00_2[1] = ccf;		
	}
	
	/**
	 * Looks up the checker at table[x][y][z] and returns its verdict. Each index must be 0 to 5,
	 * or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public boolean isConsistent(int x, int y, int z) {
		// The eight arguments are always zero, so x, y and z only choose which of the two shared
		// checkers answers. An index outside 0 to 5 fails before any check is made.
		return this.table[x][y][z].check(0, 0, 0, 0, 0, 0, 0, 0);
	}
	
	/**
	 * Always returns true, on every call, without consulting table.
	 */
	public boolean isSchemaConsistent() {
		return true;
	}
}
