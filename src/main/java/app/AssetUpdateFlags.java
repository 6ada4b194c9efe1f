/*
 * Holds one boolean setting, assetOnlyUpdates, in a map guarded by this object's lock. The reader
 * fills in a false default whenever the loaded flag is unset.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetUpdateFlags {
    private final Map<String, Object> values = new HashMap();
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    private final void loadDefaults() {
        synchronized (this) {
            this.values.put("assetOnlyUpdates", Boolean.valueOf(false));
        }
    }

    public final boolean isAssetOnlyUpdates() {
        synchronized (this) {
            if (!this.loaded.get()) {
                loadDefaults();
            }
            Object obj = this.values.get("assetOnlyUpdates");
            boolean z = obj instanceof Boolean;
            Boolean bool = null;
            if (!z) {
                obj = null;
            }
            if (obj != null) {
                bool = (Boolean) obj;
            }
            // A missing value or a non-Boolean value reads as false, so callers get false instead
            // of a ClassCastException.
            return bool != null ? bool.booleanValue() : false;
        }
    }
}
