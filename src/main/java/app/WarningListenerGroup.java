package app;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class WarningListenerGroup implements ActivityStateListener {
    private final Set<WarningListener<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    public final void addListener(WarningListener<?> listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(WarningListener<?> listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void onStart() {
        for (WarningListener listener : CollectionSnapshots.snapshot(this.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (WarningListener listener : CollectionSnapshots.snapshot(this.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (WarningListener listener : CollectionSnapshots.snapshot(this.listeners)) {
            listener.onDestroy();
        }
    }

    public final List<WarningListener<?>> getListeners() {
        return CollectionSnapshots.snapshot(this.listeners);
    }

    public final void clear() {
        this.listeners.clear();
    }
}
