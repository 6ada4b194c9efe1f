/*
 * Keeps a saved on-air flag and a queue of callbacks waiting for it to turn on. setOnAir records a
 * change under the object lock, saves it to preferences and runs the queued callbacks. whenOnAir
 * either runs its callback at once or queues it. configure reloads the saved flag, which defaults
 * to off.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnAirManager extends DiscoverableSubsystem {
    private boolean onAirState;

    /**
     * Filled only while off air, under the object lock, and emptied after a state change.
     */
    private final List<Runnable> onAirWaiters = Collections.synchronizedList(new ArrayList<Runnable>());

    public OnAirManager(Context context) {
        super(context, "OnAirManager");
    }

    public boolean isOnAir() {
        synchronized(this) {
            return onAirState;
        }
    }

    public void setOnAir(boolean onAir) {
        synchronized(this) {
            if (this.onAirState != onAir) {
                this.onAirState = onAir;
                onAirChanged(onAir);
            }
        }
    }

    protected void onAirChanged(boolean onAir) {
        preferences.putBoolean("onAir", onAir);

        // When called from setOnAir this runs inside its lock, so no waiter can be added mid-loop;
        // callbacks run on the thread that changed the state.
        for (Runnable r : onAirWaiters) {
            r.run();
        }

        onAirWaiters.clear();
    }

    @Override
    protected void configure() {
        super.configure();
        onAirState = preferences.getBoolean("onAir", false);
    }

    public void whenOnAir(final Runnable onAirCallback) {
        synchronized(this) {
            if (!onAirState) {
                onAirWaiters.add(onAirCallback);
                return;
            }
        }
        // Runs outside the lock, on the caller's thread, because the flag is already on.
        onAirCallback.run();
    }

    @Override
    protected void fillCapabilities(Bundle b) {
        b.putBoolean("onAir", onAirState);
    }
}
