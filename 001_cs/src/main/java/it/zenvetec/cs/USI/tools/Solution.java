/*
 * Wraps a Map and treats two wrappers as equal when their maps have the same size and every key of
 * the other map maps here to an equal value.
 */
package it.zenvetec.cs.USI.tools;

import java.util.Iterator;
import java.util.Map;

public class Solution {
	private Map map;
	
	public Solution(Map m) {
		this.map = m;
	}
 
	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	public boolean equals(Object other) {
		Map otherMap = ((Solution)other).getMap();
		
		if (otherMap.size() != map.size())
			return false;
		
		Map.Entry e;
		for (Iterator i = otherMap.entrySet().iterator(); i.hasNext(); ) {
			e = (Map.Entry)i.next();
			Object obj = map.get(e.getKey());
			// A missing key and a null value look the same here, so maps holding null values never
			// compare equal.
			if (obj == null) 
				return false;
			if (!obj.equals(e.getValue()))
				return false;
		}
		return true;
	}
}
