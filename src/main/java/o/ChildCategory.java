/*
 * Holds a list of Category entries, returned by getItems.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ChildCategory {
	
	private ArrayList<Category> whats;

	public List<Category> getItems() {
		return whats;
	}

}
