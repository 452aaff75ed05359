/*
 * Orders MappingValuePair objects by value, highest first, so a sort puts the top-valued mapping
 * at index zero.
 */
package it.zenvetec.cs.USI.tools;

import java.util.Comparator;

public class MyComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		double x1 = ((MappingValuePair)o1).getValue();
		double x2 = ((MappingValuePair)o2).getValue();
		
		if (x1 > x2) return -1;
		if(x2 > x1) return 1;
		return 0;
	}
	
}
