/*
 * Wraps an IBinder as a key whose equality and hash code follow the binder's own, so two keys
 * wrapping equal binders count as the same key.
 */
package support;

import android.os.IBinder;

class BinderCallbackKey implements CallbackKey {
    /**
     * Must be non-null, because both equals and hashCode call methods on it.
     */
    private final IBinder binder;

    BinderCallbackKey(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BinderCallbackKey) || !((BinderCallbackKey) obj).binder.equals(this.binder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
