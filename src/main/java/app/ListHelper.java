package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small list helpers: a fixed list over an array.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /** A read-only list holding the array's elements in order. */
    public static <T> List<T> listOf(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
