/*
 * Decides whether an iterable is sorted by a comparator equal to a given one, treating a sorted
 * set with no comparator as one using natural ordering.
 */
package o;

import java.util.Comparator;
import java.util.SortedSet;
import com.google.common.collect.Ordering;

final class IntentionFields {

	public static boolean equalsImpl(Comparator<?> comparator, Iterable<?> iterable) {
		Checks.checkNotNull(comparator);
		Checks.checkNotNull(iterable);
		Comparator<?> otherComparator;
		if (iterable instanceof SortedSet) {
			SortedSet<?> sortedSet = (SortedSet<?>) iterable;
			otherComparator = comparatorOf(sortedSet);
		} else if (iterable instanceof SearchResponse) {
			SearchResponse<?> sortedBag = (SearchResponse<?>) iterable;
			otherComparator = sortedBag.comparator();
		} else {
			// Any other iterable exposes no comparator, so the answer is false even if its
			// elements happen to be in order.
			return false;
		}
		return comparator.equals(otherComparator);
	}

	public static <E> Comparator<? super E> comparatorOf(SortedSet<E> sortedSet) {
		Comparator<? super E> comparator = sortedSet.comparator();
		// A null comparator means natural element order, so it is mapped to Ordering.natural() so
		// that equals can compare it.
		return (comparator == null) ? (Comparator<? super E>) Ordering.natural() : comparator;
	}
}
