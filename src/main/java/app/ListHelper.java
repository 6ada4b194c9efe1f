package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import o.ListUtils;

/**
 * Small list helpers: a fixed list over an array, and a null-safe "has elements" check.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /** A read-only list holding the array's elements in order. */
    public static <T> List<T> listOf(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** True when the collection is not null and holds at least one element. */
    public static boolean hasItems(Collection<?> items) {
        return ListUtils.hasItems(items);
    }
}
