/*
 * Base for classes that pass broadcast-driven state to listeners. A receiver stays registered on
 * the resolved context only while the registry is enabled or has listeners. setEnabled changes the
 * flag and re-checks registration under the object lock. Subclasses implement onReceive and call
 * dispatch to notify listeners.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

public abstract class StateListenerRegistry<StateT> {
    protected final VirtualCardSdkGeneratedViewState state;
    protected final Set<StateListener<StateT>> listeners = new HashSet<>();
    private final Context context;
    private final IntentFilter filter;
    private volatile boolean enabled = false;
    private RegistryReceiver receiver = null;

    protected StateListenerRegistry(VirtualCardSdkGeneratedViewState state, IntentFilter filter, Context context) {
        this.state = state;
        this.filter = filter;
        this.context = ContextHelper.resolve(context);
    }

    /**
     * Runs under the object lock from setEnabled. It registers once when demand appears and
     * unregisters once both enabled is false and the set is empty, so a non-null receiver means
     * registered.
     */
    private final void updateReceiver() {
        if ((enabled || !listeners.isEmpty()) && receiver == null) {
            receiver = new RegistryReceiver(this);
            context.registerReceiver(receiver, filter);
        }
        if (!enabled && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    protected abstract void onReceive(Context context, Intent intent);

    public final void setEnabled(boolean enabled) {
        synchronized (this) {
            this.enabled = enabled;
            updateReceiver();
        }
    }

    public final boolean isRegistered() {
        synchronized (this) {
            return (receiver != null);
        }
    }

    public final void dispatch(StateT state) {
        synchronized (this) {
            // Iterating over a copy lets a listener add or remove listeners during its callback
            // without disturbing the loop.
            for (StateListener<StateT> listener : new HashSet<>(listeners))
                listener.onStateChanged(state);
        }
    }
}
