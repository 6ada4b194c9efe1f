package o;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe checks on lists: a null list counts as empty.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean hasItems(Collection<?> items) {
        return !isEmpty(items);
    }

    /** The first element, or null when the list is null or empty. */
    public static <T> T first(List<T> items) {
        return isEmpty(items) ? null : items.get(0);
    }
}
