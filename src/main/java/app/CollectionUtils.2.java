package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    public static boolean isEmpty(final Collection<?> collection) {
        // A null collection counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static <T> T first(final List<T> collection) {
        // Returns null for a null or empty list, and also when the first element is itself null.
        return isEmpty(collection) ? null : collection.get(0);
    }

    public static boolean isNotEmpty(final Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * The collection must not be null; matches are copied in order into a new list.
     */
    public static <T> Collection<T> filter(final Collection<T> collection, final ItemPredicate<T> predicate) {
        final Collection<T> filteredList = new ArrayList<T>();
        for (final T item : collection)
            if (predicate.matches(item))
                filteredList.add(item);
        return filteredList;

    }

}
