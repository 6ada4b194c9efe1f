/*
 * Maps Throwable classes to message resource ids. Callers fill the public messages map, and
 * findMessageResId walks the cause chain, asking findMappedId about each throwable until one of
 * them maps to an id.
 */
package o;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class ExceptionMessageMap {
    public final Map<Class<? extends Throwable>, Integer> messages = new HashMap();

    public Integer findMessageResId(final Throwable t) {
        int n = 20;
        Throwable t2 = t;
        Integer n2;
        do {
            final Integer mappedId = this.findMappedId(t2);
            if (mappedId != null) {
                n2 = mappedId;
                return n2;
            }
            t2 = t2.getCause();
        } while (--n > 0 && t2 != t && t2 != null);
        Log.d(EventBus.TAG, "No specific message ressource ID found for " + t);
        return null;
    }
    
    protected Integer findMappedId(final Throwable t) {
        final Class<? extends Throwable> class1 = t.getClass();
        Integer n = this.messages.get(class1);
        if (n == null) {
            Class<? extends Throwable> clazz = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry : this.messages.entrySet()) {
                final Class<? extends Throwable> key = entry.getKey();
                // Keeps the most specific matching key. Example: with Exception and IOException
                // both mapped, FileNotFoundException gets IOException's id in either iteration
                // order.
                if (key.isAssignableFrom(class1) && (clazz == null || clazz.isAssignableFrom(key))) {
                    clazz = key;
                    n = entry.getValue();
                }
            }
        }
        return n;
    }
}
