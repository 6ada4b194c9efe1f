/*
 * Orders Comparable values in reverse natural order as a serializable singleton, so readResolve
 * returns INSTANCE again after deserialization.
 */
package o;

import java.io.Serializable;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

final class SearchApplication extends Ordering implements Serializable
{
    static final SearchApplication INSTANCE;
    private static final long serialVersionUID = 0L;
    
    @Override
    public int compare(final Object o, final Object o2) {
        // Casts both arguments to Comparable, so comparing non-Comparable objects throws
        // ClassCastException.
        return this.compareComparables((Comparable)o, (Comparable)o2);
    }
    
    public int compareComparables(final Comparable comparable, final Comparable comparable2) {
        // Only the first argument is null-checked. A null second argument reaches compareTo unless
        // both are the same reference.
        Preconditions.checkNotNull(comparable);
        if (comparable == comparable2) {
            return 0;
        }
        // Arguments are swapped for the descending order: compare(1, 2) returns 2.compareTo(1),
        // which is positive, so 1 sorts after 2.
        return comparable2.compareTo(comparable);
    }
    
    @Override
    public Ordering reverse() {
        // Reversing a reversed natural order gives back plain natural ordering.
        return Ordering.natural();
    }
    
    private Object readResolve() {
        return SearchApplication.INSTANCE;
    }
    
    private SearchApplication() {}
    
    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
    
    static {
        INSTANCE = new SearchApplication();
    }
}
