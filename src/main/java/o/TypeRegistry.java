/*
 * Registry keyed by value type, created with stores for String, Long, Boolean, Double and Date.
 * snapshot locks the handler map and copies every store's values into read-only maps.
 */
package o;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds one value store for each supported value type.
 */
public final class TypeRegistry {

    public final Map<Class, ValueStore> handlers;

    public TypeRegistry() {
        handlers = new HashMap<Class, ValueStore>();

        handlers.put(String.class, new ValueStore<String>());
        handlers.put(Long.class, new ValueStore<Long>());
        handlers.put(Boolean.class, new ValueStore<Boolean>());
        handlers.put(Double.class, new ValueStore<Double>());
        handlers.put(Date.class, new ValueStore<Date>());
    }

    /**
     * Returns an unmodifiable copy of every store's values, keyed by type.
     */
    public final Map<Class, Map<String, Object>> snapshot() {
        // Holding the map's lock while iterating keeps writers that also lock it from changing it
        // mid-copy; code that touches the public map without that lock is not covered.
        synchronized (handlers) {
            Map<Class, Map<String, Object>> result = new HashMap<>();
            Set<Map.Entry<Class, ValueStore>> entrySet = handlers.entrySet();
            for (Map.Entry<Class, ValueStore> entry : entrySet) {
                Class key = entry.getKey();
                ValueStore handlerData = entry.getValue();
                // The values are copied before wrapping, so later changes to a store do not show
                // in a snapshot already taken.
                result.put(key, Collections.unmodifiableMap(new HashMap<String, Object>(handlerData.values)));
            }

            return Collections.unmodifiableMap(result);
        }
    }
}
