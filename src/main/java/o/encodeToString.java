/*
 * Holds a map from integer keys to WebViewsRepository values. The constructor rejects null through
 * Kotlin's checkNotNullParameter, and getMap returns that same instance.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class encodeToString {
    private final Map<Integer, WebViewsRepository> map;

    public encodeToString(Map<Integer, WebViewsRepository> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    public final Map<Integer, WebViewsRepository> getMap() {
        return this.map;
    }
}
