package org.fenberex.dialmyapp.app;

import android.content.Context;

import java.util.List;

/**
 * A subsystem that registers receivers for broadcast actions with the ReceivingManager, which calls
 * configureReceivers while it is configured.
 */
public class ReceivingSubsystem extends Subsystem {
    public ReceivingSubsystem(final Context context, final String name) {
        super(context, name);
    }

    protected void configureReceivers() {
        d("configureReceivers");
    }

    protected void registerReceiver(String action, Receiver receiver) {
        application.get(ReceivingManager.class).registerReceiver(action, receiver);
    }

    protected void registerReceiver(List<String> actions, Receiver receiver) {
        application.get(ReceivingManager.class).registerReceiver(actions, receiver);
    }
}
