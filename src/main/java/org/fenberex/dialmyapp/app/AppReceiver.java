package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewConfiguration;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.userdata.Constants;
import org.fenberex.dialmyapp.webview.BuildConfig;

/**
 * Handles a broadcast either inline or through a one-off WorkManager job, depending on two
 * preference flags.
 */
public final class AppReceiver extends BroadcastReceiver {
    private static long key = 5854864761239644348L;
    private static int stateIndex;
    private static int stateSlot = 1;
    private static char[] table = {' '};

    @Override // android.content.BroadcastReceiver
    public final void onReceive(final Context context, final Intent intent) {
        try {
            // Each preference flag falls back to its BuildConfig default when it has not been set.
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dma_use_job_for_receiver", BuildConfig.USE_JOB_SCHEDULER_FOR_RECEIVER.booleanValue())) {
                // When jobs are used for receivers but not for outgoing calls, NEW_OUTGOING_CALL
                // still runs inline and every other action goes to the job.
                if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dma_use_job_for_new_outgoing_call", BuildConfig.USE_JOB_SCHEDULER_FOR_OUTGOING_CALL.booleanValue())) {
                    stateSlot = (stateIndex + 33) % 128;
                    if ("android.intent.action.NEW_OUTGOING_CALL".equalsIgnoreCase(intent.getAction())) {
                        BaseApplication.i("executing action=" + intent.getAction() + "synchronously");
                        onReceiveProcessing(context, intent);
                        BaseApplication.i("finish executing action=" + intent.getAction() + "synchronously");
                        return;
                    }
                }
                // The job name is the action plus the current millis, so repeats of one action get
                // separate names unless they land in the same millisecond.
                WakeUpServiceJob.scheduleJobOnceWorkManagerIntent(intent.getAction() + System.currentTimeMillis(), intent, context, false);
                stateSlot = (stateIndex + 119) % 128;
            } else {
                onReceiveProcessing(context, intent);
                stateSlot = (stateIndex + 15) % 128;
            }
        } catch (Throwable th) {
            // rethrow never returns, and the throw only satisfies the compiler; checked throwables
            // pass through unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Drops the intent silently when the controller is stopped, not intercepting, or has no
     * application instance. Any throwable is only logged.
     */
    public final void onReceiveProcessing(Context context, Intent intent) {
        try {
            BaseApplication.i("@AppReceiver action: " + intent.getAction() + " intent:" + intentToString(intent));
            if (DMAController.getStoppedState(context)) {
                return;
            }
            if (!DMAController.getInterceptingState(context)) {
                return;
            }
            BaseApplication applicationInstance = InjectingRef.getApplicationInstance(context);
            if (applicationInstance != null) {
                // Both branches forward to ReceivingManager; ALWAYS_HANDLING_ACTIONS only adds the
                // log line.
                if (!Constants.ALWAYS_HANDLING_ACTIONS.contains(intent.getAction())) {
                    applicationInstance.get(ReceivingManager.class).onReceive(this, intent);
                    return;
                }
                BaseApplication.i("@AppReceiver action is processed. ALWAYS_HANDLING_ACTIONS");
                applicationInstance.get(ReceivingManager.class).onReceive(this, intent);
            }
        } catch (Throwable th) {
            BaseApplication.i("catch in AppReceiver" + th);
        }
    }

    /**
     * Returns "" for a null intent or on any failure. Each extra is written as key=value, followed
     * by the output of transform.
     */
    public static String intentToString(Intent intent) {
        try {
            if (intent == null) {
                stateIndex = (stateSlot + 49) % 128;
                return "";
            }
            StringBuilder sb = new StringBuilder("action: ");
            sb.append(intent.getAction());
            sb.append(" data: ");
            sb.append(intent.getDataString());
            sb.append(" extras: ");
            if (intent.getExtras() != null) {
                for (String extraKey : intent.getExtras().keySet()) {
                    stateIndex = (stateSlot + 51) % 128;
                    sb.append(extraKey);
                    sb.append("=");
                    sb.append(intent.getExtras().get(extraKey));
                    // The seed is the tap timeout shifted right 16 bits, so it is 0 for timeouts
                    // under 65536 ms. The length is the sign of the zoom timeout, and the offset
                    // is MeasureSpec.getSize(0), which is 0.
                    char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    sb.append(transform(tapTimeout, zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1, View.MeasureSpec.getSize(0)).intern());
                }
            }
            return sb.toString();
        } catch (Throwable th) {
            BaseApplication.i("catch in intentToString" + th);
            return "";
        }
    }

    // Decodes characters from the table with the xor key.
    private static String transform(char seed, int length, int offset) {
        stateIndex = (stateSlot + 33) % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            stateIndex = (stateSlot + 63) % 128;
            // table[index + offset] must exist, so offset + length may not exceed table.length.
            chars[index] = (char) ((int) ((((long) index) * key) ^ (((long) table[index + offset]) ^ ((long) seed))));
            index++;
            stateSlot = (stateIndex + 3) % 128;
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast never fails and the original throwable propagates as
        // is.
        throw (T) thrown;
    }
}
