/*
 * Implementers hand out their androidx Lifecycle through this single accessor.
 */
package support;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {
    Lifecycle getLifecycle();
}
