/*
 * Holds a public HashMap of entries keyed by strings; only code in the same package can construct
 * one.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class Registry<T> {
    public final Map<String, T> entries = new HashMap<>();

    Registry() {
    }
}
