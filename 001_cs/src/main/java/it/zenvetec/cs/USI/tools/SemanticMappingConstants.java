/*
 * Integer codes for six semantic mappings; semanticMappingNames gives each code's label at the
 * same index, from Equ at 0 to Inc at 5.
 */
package it.zenvetec.cs.USI.tools;

public interface SemanticMappingConstants {
	public static final int EQ = 0;
	public static final int SUB = 1;
	public static final int SUP = 2;
	public static final int INT = 3;
	public static final int DIS = 4;
	public static final int INC = 5;
	
		
	public static final String[] semanticMappingNames = { "Equ", "Sub", "Sup", "Int", "Dis", "Inc" };
}
