/*
 * Abstract base whose subclasses expose a list of some TrackedItem subtype.
 */
package o;

import java.util.List;

public abstract class TrackedItems {
    public abstract List<? extends TrackedItem> getItems();
}
