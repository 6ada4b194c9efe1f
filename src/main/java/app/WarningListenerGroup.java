/*
 * Glide lifecycle listener that forwards start, stop and destroy to every registered Target. The
 * set is backed by a WeakHashMap, so a target dropped elsewhere can vanish without removeListener.
 * The forwarding loops and getListeners all work on a snapshot, so callbacks may add or remove
 * targets without a ConcurrentModificationException.
 */
package app;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class WarningListenerGroup implements LifecycleListener {
    /**
     * Adding an equal target twice keeps a single entry.
     */
    private final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    public final void addListener(Target<?> listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(Target<?> listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void onStart() {
        for (Target listener : Util.getSnapshot(this.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Target listener : Util.getSnapshot(this.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (Target listener : Util.getSnapshot(this.listeners)) {
            listener.onDestroy();
        }
    }

    public final List<Target<?>> getListeners() {
        return Util.getSnapshot(this.listeners);
    }

    /**
     * Drops every target without notifying any of them.
     */
    public final void clear() {
        this.listeners.clear();
    }
}
