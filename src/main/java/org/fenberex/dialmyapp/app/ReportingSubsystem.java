/*
 * Base for subsystems that send data when something may have changed. Connectivity and phone-state
 * broadcasts, handled intents and a package replacement all call tryReport, which hands run to
 * this subsystem's own Actor. run asks the subclass for data with wantToSend and, if there is any,
 * sends it with doSend. On each of its three normal exits it posts a SubsystemFinishedEvent with
 * the subsystem name, when the event bus has a subscriber for that event.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.rest.RESTClient;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.NetworkManager;

public abstract class ReportingSubsystem extends DiscoverableSubsystem implements Runnable, Receiver {
    private static final int MAX_TRIES = 5;
    private static final int INITIAL_DELAY = 2;
    protected final String url;
    private AtomicInteger retryCount = new AtomicInteger(0);

    protected NetworkManager networkManager;
    public RESTClient restClient;
    protected PhoneUtils phoneUtils;
    private final Actor actor;
    public TelephonyManager telephonyManager;

    public ReportingSubsystem(Context context, String name, String url) {
        super(context, name);

        this.url = url;

        // Each instance builds its own Actor, named from the subsystem name, and tryReport always
        // goes through it.
        actor = new Actor(application, "Actor@" + name);
    }

    @Override
    public void configureReceivers() {
        super.configureReceivers();
        registerReceiver(ConnectivityManager.CONNECTIVITY_ACTION, this);
        registerReceiver(TelephonyManager.ACTION_PHONE_STATE_CHANGED, this);
    }

    @Override
    public void onReceive(ReceivingManager manager, AppReceiver receiver, Intent intent) {
        // Every registered broadcast leads to the same report attempt, whatever its action; the
        // intent itself is not read.
        tryReport();
    }

    protected void tryReport() {
        actor.execute(this);
    }

    @Override
    public final void run() {
        i("before get data");
        Object data = wantToSend();
        i("want to send");
        // A null from wantToSend means there is nothing to send; the finished event is still
        // posted, as on the failure and success paths.
        if (data == null) {
            i("data is null, exiting");
            // notify listeners on the event bus that this subsystem is done
            if (EventBus.getDefault().hasSubscriberForEvent(SubsystemFinishedEvent.class))
                EventBus.getDefault().post(new SubsystemFinishedEvent(this.getName()));
            return;
        }

        boolean success;
        try {
            i("Trying to send");
            success = doSend(data);
        } catch (Throwable ex) {
            e(ex);
            success = false;
        }

        // A failed send ends the same way as an empty one, with only the finished event.
        if (!success) {
            if (EventBus.getDefault().hasSubscriberForEvent(SubsystemFinishedEvent.class))
                EventBus.getDefault().post(new SubsystemFinishedEvent(this.getName()));
            return;
        }

        i("Successfully sent");
        retryCount.set(0);

        BaseApplication.i("send SubsystemFinishedEvent for name=" + getName());
        // The hasSubscriberForEvent check guards all three posts, so with no subscriber nothing is
        // posted.
        if (EventBus.getDefault().hasSubscriberForEvent(SubsystemFinishedEvent.class))
            EventBus.getDefault().post(new SubsystemFinishedEvent(this.getName()));
    }

    @Override
    protected void handleIntent(Intent intent) {
        i(".handleIntent()");
        tryReport();
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        tryReport();
    }

    protected void scheduleUpdateWhenNetworkNotAvailable() {
    }

    protected abstract Object wantToSend();

    protected abstract boolean doSend(Object data) throws Exception;
}
