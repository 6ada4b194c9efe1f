/*
 * Sends broadcast intents to receivers registered for each intent action. During configure, every
 * ReceivingSubsystem among the application's subsystems sets up its receivers. postConfigure then
 * freezes the action map, so registering belongs to the configure phase and onReceive to the time
 * after it.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivingManager extends Subsystem {
    private Map<String, List<Receiver>> receiversByAction = new HashMap<String, List<Receiver>>();

    public ReceivingManager(Context context) {
        super(context, "ReceivingManager");
    }

    public void onReceive(AppReceiver receiver, Intent intent) {
        final String action = intent.getAction();
        // An action with no registrations gives null here, and the intent is ignored.
        List<Receiver> list = receiversByAction.get(action);

        if (list != null) {
            for (Receiver r : list) {
                r.onReceive(this, receiver, intent);
            }
        }
    }

    @Override
    protected void configure() {
        super.configure();
        for(Subsystem s : application.subsystems) {
            if (s instanceof ReceivingSubsystem) {
                ((ReceivingSubsystem)s).configureReceivers();
            }
        }
    }

    @Override
    protected void postConfigure() {
        // After this, registering a new action throws UnsupportedOperationException; an action
        // already present still takes more receivers, because its list is still a mutable
        // ArrayList.
        receiversByAction = Collections.unmodifiableMap(receiversByAction);
    }

    public void registerReceiver(String action, Receiver receiver) {
        List<Receiver> list = receiversByAction.get(action);
        if (list == null) {
            receiversByAction.put(action, list = new ArrayList<Receiver>());
        }
        // There is no duplicate check: registering the same receiver twice for one action makes
        // onReceive call it twice.
        list.add(receiver);
    }

    public void registerReceiver(List<String> actions, Receiver receiver) {
        for(String action : actions) {
            registerReceiver(action, receiver);
        }
    }
}
