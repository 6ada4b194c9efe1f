/*
 * Static helpers for collections: building a position index from an iterable, adding only non-null
 * elements, creating pre-sized hash containers, shrinking read-only lists, and null-tolerant
 * emptiness checks and filtering. The Kotlin-style helpers reject a null receiver through
 * Intrinsics before doing any work.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionUtils {
  public static final <K> Map<K, Integer> toIndexMap(Iterable<? extends K> toIndexMap) {
    Intrinsics.checkNotNullParameter(toIndexMap, "<this>");
    // LinkedHashMap keeps first-insertion order, so a repeated element keeps its first slot but
    // gets the index of its last occurrence; for example, [a, b, a] gives a=2, b=1.
    Map<K, Integer> indexMap = new LinkedHashMap<>();
    int i = 0;
    for (K member : toIndexMap) {
      indexMap.put(member, i);
      ++i;
    }
    return indexMap;
  }

  public static final <T> void addIfNotNull(Collection<T> addIfNotNull, T element) {
    Intrinsics.checkNotNullParameter(addIfNotNull, "<this>");
    if (element != null) {
      addIfNotNull.add(element);
    }
  }

  public static final <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
    return new HashMap<>(capacity(expectedSize));
  }

  public static final <E> HashSet<E> newHashSetWithExpectedSize(int expectedSize) {
    return new HashSet<>(capacity(expectedSize));
  }

  public static final <E> LinkedHashSet<E> newLinkedHashSetWithExpectedSize(int expectedSize) {
    return new LinkedHashSet<>(capacity(expectedSize));
  }

  // Initial capacity large enough to hold expectedSize entries at the default load factor.
  private static final int capacity(int expectedSize) {
    int it = expectedSize;
    // For example, expectedSize 12 gives 12 + 4 + 1 = 17, and any size below 3, including zero or
    // a negative value, gives 3.
    return (it < 3) ? 3 : (it + it / 3 + 1);
  }

  public static final <T> List<T> optimizeReadOnlyList(ArrayList<T> optimizeReadOnlyList) {
    Intrinsics.checkNotNullParameter(optimizeReadOnlyList, "<this>");
    // With zero or one element, Kotlin's empty list or a new single-element list is returned. The
    // caller's ArrayList comes back only with two or more elements, after its spare capacity is
    // trimmed.
    switch (optimizeReadOnlyList.size()) {
      case 0 -> {
        return (List<T>) CollectionsKt.emptyList();
      }
      case 1 -> {
        return (List<T>) CollectionsKt.listOf(CollectionsKt.first((List) optimizeReadOnlyList));
      }
      default -> {
        optimizeReadOnlyList.trimToSize();
        return (List<T>) optimizeReadOnlyList;
      }
    }
  }

    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> T first(final List<T> collection) {
        // Returns null for a null or empty list, and also when the first element is itself null.
        return isEmpty(collection) ? null : collection.get(0);
    }

    public static boolean isNotEmpty(final Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> Collection<T> filter(final Collection<T> collection, final ItemPredicate<T> predicate) {
        final Collection<T> filteredList = new ArrayList<T>();
        // Unlike isEmpty, this requires a non-null collection; the result is a new ArrayList
        // holding the matches in iteration order.
        for (final T item : collection)
            if (predicate.matches(item))
                filteredList.add(item);
        return filteredList;

    }
}
