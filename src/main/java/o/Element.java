/*
 * A node with a name, title, label, description, position, depth and counters, plus lists of
 * children and events and attribute maps keyed by integer.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Element {
	private int count = 0;
	private String name = null;
	private String title = null;
	private int position = -1;
	private String label = null;
	private String description = null;
	private int depth = 0;
	private final List<Object> children = new ArrayList<Object>();
	private final Map<Integer, String> stringAttributes = new HashMap<Integer, String>();
	private final Map<Integer, Integer> intAttributes = new HashMap<Integer, Integer>();
	private final List<Object> events = new LinkedList<Object>();
	private int lastIndex = -1;
	
	/**
	 * Package-private, so only code in package o can create instances.
	 */
	Element() {
		
	}
	
	/**
	 * Returns name, which starts as null, so this can return null.
	 */
	public String toString() {
		return name;
	}
}
