/*
 * Collects values into one growable list: spread flattens an array, Collection, Iterable or
 * Iterator into separate elements, add appends a single element, and toArray copies everything
 * gathered so far into the supplied array type.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class PowerSource {

    private final ArrayList<Object> items;

    public PowerSource(int capacity) {
        items = new ArrayList<Object>(capacity);
    }

    /**
     * A null value is silently ignored, and any other type outside the four handled kinds throws
     * UnsupportedOperationException.
     */
    public void spread(Object value) {
        if (value == null) {
            return;
        }

        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            if (array.length > 0) {
                // Growing once up front means adding 3 elements to 5 existing ones reallocates at
                // most once.
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
        } else if (value instanceof Collection) {
            // Collection is tested before Iterable because every Collection is also Iterable, so
            // collections take the bulk addAll path.
            items.addAll((Collection) value);
        } else if (value instanceof Iterable) {
            for (Object element : (Iterable) value) {
                items.add(element);
            }
        } else if (value instanceof Iterator) {
            Iterator iterator = (Iterator) value;
            while (iterator.hasNext()) {
                items.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
        }
    }

    public int size() {
        return items.size();
    }

    public void add(Object element) {
        items.add(element);
    }

    public Object[] toArray(Object[] vararg) {
        return items.toArray(vararg);
    }

}
