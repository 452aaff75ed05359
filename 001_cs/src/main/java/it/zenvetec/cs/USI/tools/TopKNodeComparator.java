package it.zenvetec.cs.USI.tools;

import java.util.Comparator;

public class TopKNodeComparator implements Comparator {

	public TopKNodeComparator() {
		super();
	}

	public int compare(Object o1, Object o2) {
		if (o1 == o2) return 0;
		
		TopKNode n1 = (TopKNode)o1;
		TopKNode n2 = (TopKNode)o2;
				
		// Never returns 0 for distinct nodes, so nodes with equal values are all kept. Equal values
		// fall back to creation order, so the ordering stays consistent and remove(child) finds it.
		if (n1.getMaxInSubtree() > n2.getMaxInSubtree()) return -1;
		if (n1.getMaxInSubtree() < n2.getMaxInSubtree()) return 1;
		return n1.created < n2.created ? -1 : 1;
	}
}
