/*
 * Builds a search tree over combinations of ranked mappings, one rank per pair, to list the
 * highest-valued combinations in turn. The root takes rank 0 for every pair, and each child raises
 * one pair's rank by one and rescales the parent's product. Each node keeps its children in a
 * TreeSet sorted by maxInSubtree, so following first children leads to the best node not yet
 * listed.
 */
package it.zenvetec.cs.USI.tools;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class TopKNode {
	/**
	 * schemas[p] lists pair p's mappings from highest value down, as orderPlausibilities builds
	 * them, and is shared by every node.
	 */
	public static MappingValuePair[][] schemas;
	private SortedSet children;
	private TopKNode parent;
	/**
	 * Maps a pair index to its chosen rank; a pair missing from the map is at rank 0.
	 */
	private Map solution;
	/**
	 * The TreeSet order reads this value, so getTopK removes a child, updates the value, then adds
	 * the child back.
	 */
	private double maxInSubtree;
	private double value;
	private boolean visited;
	/**
	 * Children only raise pairs from this index on, so each combination is built along a single
	 * path.
	 */
	private int minChildToCreate;
	private static long count;
	/** Creation order, which breaks ties between equal values in TopKNodeComparator. */
	final long created = count++;
	
	/** Create a root. */
	public TopKNode(double value, int minChildToCreate) {
		children = new TreeSet(new TopKNodeComparator());
		solution = new TreeMap();
		this.value = value;
		this.maxInSubtree = value;
		this.minChildToCreate = minChildToCreate;
	}
	
	/** Create a new child. */
	public TopKNode(TopKNode parent,  int minChildToCreate) throws Exception {
		this.parent = parent;
		this.minChildToCreate = minChildToCreate;
		// The parent's map is copied, so raising a rank here leaves the parent's solution
		// unchanged.
		solution = new TreeMap(parent.getSolution());
		Integer i = new Integer(minChildToCreate);
		int index = 0;
		
		if (solution.containsKey(i)) {
			index = ((Integer)solution.get(i)).intValue();
			// the last ranked mapping of this pair has already been reached
			if (index == 5)
				throw new Exception("Cannot go down");
			solution.remove(i);
			solution.put(i, new Integer(index + 1));
		}
		else
			solution.put(i, new Integer(1));
	
		children = new TreeSet(new TopKNodeComparator());		
		// Replaces this pair's factor at its current rank with the next rank. For example,
		// 0.5 * 0.3 / 0.6 gives 0.25. Ranks fall, so a current factor of 0 leaves the value 0.
		double factor = schemas[minChildToCreate][index].getValue();
		this.value = factor == 0 ? 0 : parent.getValue()*schemas[minChildToCreate][index+1].getValue() / factor;
		maxInSubtree = value;
	}
	
	/**
	 * When the pair is already at its last rank, a node with value 0 and this parent is added
	 * instead, and it sorts after any positive sibling.
	 */
	public void newChild(int minChild) {
		TopKNode child;
		try {
			child = new TopKNode(this, minChild);
		} catch (Exception e) {
			child = new TopKNode(0, 0);
			child.setParent(this);
		}	
		children.add(child);
	}
	
	public void addChild(TopKNode child) {
		children.add(child);
	}
	
	public void deleteChild(TopKNode child) {
		children.remove(child);
	}
	
	/**
	 * Drops the first, highest child; the iterator throws NoSuchElementException if there is none.
	 */
	public void deleteMaxChild() {
		Iterator i = children.iterator();
		i.next();
		i.remove();
	}
	
	public void setParent(TopKNode parent) {
		this.parent = parent;
	}
	
	public TopKNode getParent() {
		return parent;
	}

	public void setMaxInSubtree(double maxInSubtree) {
		this.maxInSubtree = maxInSubtree;
	}
	
	public double getMaxInSubtree() {
		return maxInSubtree;
	}
	
	public Map getSolution() {
		return solution;
	}
	
	public boolean isVisited() {
		return visited;
	}
	
	public void setVisited(boolean visited) {
		this.visited = visited;
	}
	
	public TopKNode getMaxChild() {

		return (TopKNode)children.first();
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		Map.Entry entry;
		sb.append("{");
		for (Iterator i = solution.entrySet().iterator(); i.hasNext(); ) {
			entry = (Map.Entry)i.next();
			sb.append( "[" + entry.getKey() + ":" + entry.getValue() + "]");
			if (i.hasNext())
				sb.append(" ");
		}
		sb.append("} -> " + value);
		return sb.toString();
	}

	public int getMinChildToCreate() {
		return minChildToCreate;
	}
	public void setMinChildToCreate(int minChildToCreate) {
		this.minChildToCreate = minChildToCreate;
	}
	
	/**
	 * Pairs absent from solution keep their rank-0 mapping; for example, an entry 1:2 puts the
	 * mapping from schemas[1][2] at index 1.
	 */
	public int[] toMappingArray() {
		int[] mapping = new int[schemas.length];
		
		for (int i = 0; i < schemas.length; ++i)
			mapping[i] = schemas[i][0].getMapping();
		
		for (Iterator i = solution.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry)i.next();
			mapping[((Integer)entry.getKey()).intValue()] = schemas[((Integer)entry.getKey()).intValue()][((Integer)entry.getValue()).intValue()].getMapping();
		}
		return mapping;
	}

	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
	
	public void printChildren() {
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			TopKNode child = (TopKNode)i.next();
			System.out.print(child + " " + child.getMaxInSubtree() + " * ");
		}
		System.out.println();
	}
}
