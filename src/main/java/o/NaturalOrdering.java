/*
 * Guava Ordering singleton that compares two values by the left value's compareTo. Both arguments
 * must be non-null Comparables: a null fails Intrinsics.checkNotNull and other types fail the
 * cast. reverse returns SearchApplication.INSTANCE.
 */
package o;

import java.io.Serializable;
import com.google.common.collect.Ordering;
import kotlin.jvm.internal.Intrinsics;

final class NaturalOrdering extends Ordering implements Serializable {
    static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private NaturalOrdering() {
    }

    @Override
    public int compare(Object left, Object right) {
        return compareComparables((Comparable) left, (Comparable) right);
    }

    public int compareComparables(Comparable left, Comparable right) {
        Intrinsics.checkNotNull(left);
        Intrinsics.checkNotNull(right);
        return left.compareTo(right);
    }

    @Override
    public Ordering reverse() {
        return SearchApplication.INSTANCE;
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }

    /**
     * Deserialization resolves to INSTANCE, so only the one instance is kept.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    private static final long serialVersionUID = 0;
}
