/*
 * Schedules background work with WorkManager for named actions. Repeating work is unique periodic
 * work, named and tagged with the bare action and run by DialMyAppWorker. One-time work is tagged
 * with TAG, an underscore and the action, and is run by DialMyAppWorker or, for passed-on intents,
 * by DialMyAppIntentWorker. The public scheduling methods move the real work onto the main thread,
 * where isJobActive waits at most 200 ms for WorkManager's answer. Every scheduling path turns a
 * Bundle into WorkManager Data with buildInputData, and in these paths failures are logged, not
 * thrown.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.work.Configuration;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkInfo;
import androidx.work.OneTimeWorkRequest;

public class WakeUpServiceJob {
    /**
     * Prefix for one-time work tags: action "sync" gives the tag "one_time_start_sync".
     */
    public static final String TAG = "one_time_start";
    public static final String TAG_NOW = TAG + "_now";

    CountDownLatch latch = new CountDownLatch(0);

    private String pendingTag = null;
    public static void scheduleRepeatingJobWorkManager(final String action, final long intervalMillis, final Bundle bundle, Context context) {
        // Passes force as false, so existing active work for the action is kept.
        scheduleRepeatingJobWorkManager(action, intervalMillis, bundle, false, context);
    }

    public static void scheduleRepeatingJobWorkManager(final String action, final long intervalMillis, final Bundle bundle,
                                                final boolean force, final Context context) {

        Handler handler = new Handler(Looper.getMainLooper());
        // Looper.myLooper() is null on a thread with no looper, hence the null check; any thread
        // other than main posts the call instead of running it.
        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            scheduleRepeating(
                    action,
                    intervalMillis,
                    bundle,
                    force,
                    context);
        } else {
            // Posting returns at once, so from a background thread the job is scheduled later on
            // the main thread, and the caller cannot tell whether that worked.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scheduleRepeating(
                            action,
                            intervalMillis,
                            bundle,
                            force,
                            context);
                }
            });
        }

    }

    private static void scheduleRepeating(String action, long intervalMillis, Bundle bundle, boolean force, Context context) {
        try {
            WorkManager jm = getWorkManager(context);

            // Skips when work tagged with the action is running or enqueued, unless force is set.
            // A null WorkManager also makes isJobActive report true, so only a forced call goes
            // past this point.
            if (isJobActive(action, context) && !force) {
                BaseApplication.i("WorkManager job already exists action=" + action);
                return;
            }

            BaseApplication.i("WakeUpServiceJob create action=" + action);

            Data inputData = buildInputData(bundle, action);

            // The interval is in milliseconds. The bare action serves as the tag, matching the
            // isJobActive check above, and as the unique work name below.
            PeriodicWorkRequest dialMyAppWork =
                    new PeriodicWorkRequest.Builder(DialMyAppWorker.class, intervalMillis, TimeUnit.MILLISECONDS)
                            .setInputData(inputData)
                            .addTag(action)
                            .build();

            // REPLACE cancels any work under this unique name and enqueues the new request; KEEP
            // leaves existing unfinished work in place and drops the new request.
            if (force) {
                jm.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.REPLACE, dialMyAppWork);
            } else {
                jm.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.KEEP, dialMyAppWork);
            }

        } catch (Throwable e) {
            // Every failure, including runtime errors inside WorkManager, is only logged and never
            // reaches the caller.
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    /**
     * Unlike the repeating and intent variants there is no force flag, so an active one-time job
     * for the action always wins.
     */
    public static void scheduleJobOnceWorkManager(final String action, final long delayMillis, final long intervalMillis, final Bundle bundle, final Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            scheduleOnce(
                    action,
                    delayMillis,
                    intervalMillis,
                    bundle,
                    context);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scheduleOnce(
                            action,
                            delayMillis,
                            intervalMillis,
                            bundle,
                            context);
                }
            });
        }
    }

    /**
     * Passes an Intent on as one-time work; force skips the active-work check.
     */
    public static void scheduleJobOnceWorkManagerIntent(final String action, final Intent intent, final Context context, final boolean force) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            scheduleOnceIntent(
                    action,
                    intent,
                    context, force);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scheduleOnceIntent(
                            action,
                            intent,
                            context, force);
                }
            });
        }
    }

    public static void cancelJobByTag(String tag, final Context context) {
        try {
            WorkManager jm = getWorkManager(context);
            // Matches only the prefixed tags of one-time work, so tag "sync" cancels
            // "one_time_start_sync"; periodic work tagged with the bare action is not matched.
            jm.cancelAllWorkByTag(TAG + "_" + tag);
        } catch (Throwable e) {
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    private static void scheduleOnceIntent(String action, Intent intent, Context context, boolean force) {
        try {
            WorkManager jm = getWorkManager(context);

            // Throwing here only sends a null WorkManager into the catch below, which logs it.
            if (jm ==  null) {
                throw new IllegalStateException("WorkManager is null");
            }

            if (!force && isJobActive(TAG + "_" + action, context)) {
                BaseApplication.i("WorkManager job already exists action=" + TAG + "_" + action);
                return;
            }

            BaseApplication.i("WakeUpServiceJob workmanager create action=" + TAG + "_" + action);

            // With no extras, a fresh Bundle is used. The intent's action, data URI, type and
            // package are then added under "intent_" keys. Type and package may be null;
            // buildInputData drops null values, because they fail every instanceof test.
            Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            bundle.putString("intent_action", intent.getAction());
            if (intent.getData() != null) {
                bundle.putString("intent_data", intent.getData().toString());
            }
            bundle.putString("intent_type", intent.getType());
            bundle.putString("intent_package", intent.getPackage());
            Data inputData = buildInputData(bundle, action);

            OneTimeWorkRequest dialMyAppWork =
                    new OneTimeWorkRequest.Builder(DialMyAppIntentWorker.class)
                            .addTag(TAG + "_" + action)
                            .setInitialDelay(10, TimeUnit.MILLISECONDS)
                            .setInputData(inputData).build();

            // This is a plain enqueue, not unique work, so with force a second request is added
            // beside any active one rather than replacing it.
            jm.enqueue(dialMyAppWork);
        } catch (Throwable e) {
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    private static void scheduleOnce(String action, long delayMillis, long intervalMillis, Bundle bundle, Context context) {
        try {
            WorkManager jm = getWorkManager(context);

            if (jm ==  null) {
                throw new IllegalStateException("WorkManager is null");
            }

            if (isJobActive(TAG + "_" + action, context)) {
                BaseApplication.i("WorkManager job already exists action=" + TAG + "_" + action);
                return;
            }

            BaseApplication.i("WakeUpServiceJob workmanager create action=" + TAG + "_" + action);

            Data inputData = buildInputData(bundle, action);

            // delayMillis sets the initial delay; the worker gets the bare action in its "action"
            // input, not the prefixed tag.
            OneTimeWorkRequest dialMyAppWork =
                    new OneTimeWorkRequest.Builder(DialMyAppWorker.class)
                            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                            .addTag(TAG + "_" + action)
                            .setInputData(inputData).build();

            jm.enqueue(dialMyAppWork);
        } catch (Throwable e) {
            BaseApplication.i("WakeUpServiceJob exception: " + e);
        }
    }

    private static Data buildInputData(Bundle bundle, String action) {
        Data.Builder builder = new Data.Builder();

        // With a null bundle the Data holds only "force" and "action".
        if (bundle != null) {
            // Only String, Boolean, Double, Integer, Long and String[] values are copied. Anything
            // else, such as a Float, an int[] or a Parcelable, is left out, and so are null
            // values.
            for(String key : bundle.keySet()) {
                Object o = bundle.get(key);
                if (o instanceof String) {
                    builder.putString(key, (String) o);
                }
                if (o instanceof Boolean) {
                    builder.putBoolean(key, (Boolean) o);
                }
                if (o instanceof Double) {
                    builder.putDouble(key, ((Double) o).doubleValue());
                }
                if (o instanceof Integer) {
                    builder.putInt(key, ((Integer) o).intValue());
                }
                if (o instanceof Long) {
                    builder.putLong(key, ((Long) o).longValue());
                }
                if (o instanceof String[]) {
                    builder.putStringArray(key, (String[]) o);
                }
            }
        }
        // These are written after the bundle keys, so they override bundle entries named "force"
        // or "action". Every request therefore carries force=true, whatever force flag the caller
        // gave.
        builder.putBoolean("force", true);
        builder.putString("action", action);

        return builder.build();
    }

    /**
     * Returns null when both attempts fail, and callers check for that. The second attempt first
     * initializes WorkManager with the context and a default Configuration. The log line fires whenever the first attempt yields
     * nothing.
     */
    public static WorkManager getWorkManager(Context context) {
        WorkManager jm = null;
        try {
            jm = WorkManager.getInstance();
        } catch (Throwable th) {
        }

        if (jm == null) {
            try {
                // Any failure here, including initialize throwing, leaves jm null.
                WorkManager.initialize(context, new Configuration.Builder().build());
                jm = WorkManager.getInstance();
            } catch (Throwable th) {
            }
            BaseApplication.i("WorkManager getInstance() returned null, now: " + jm);
        }

        return jm;
    }

    private static boolean isJobActive(String tag, Context context) {
        WorkManager jm = getWorkManager(context);

        // A null WorkManager counts as active, so scheduling that is not forced backs off.
        if (jm == null) {
            return true;
        }

        ListenableFuture<List<WorkInfo>> statusesByTag = jm.getWorkInfosByTag(tag);

        try {
            List<WorkInfo> list = null;
            // On the main thread the query waits at most 200 ms so the UI thread is not held;
            // other threads wait as long as it takes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                list = statusesByTag.get(200, TimeUnit.MILLISECONDS);
            } else {
                list = statusesByTag.get();
            }

            // any running or enqueued work makes the result true
            boolean running = false;
            // An empty list gives false; finished, failed, cancelled or blocked work does not
            // count as active.
            for (WorkInfo workInfo : list) {
                WorkInfo.State state = workInfo.getState();

                running |= state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED;
            }
            return running;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return true;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return true;
        } catch (TimeoutException te) {
            BaseApplication.i("TimeoutException in get statuses tag=" +tag);
            te.printStackTrace();
            return false;
        }
    }
}
