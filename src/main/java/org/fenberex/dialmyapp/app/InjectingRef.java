package org.fenberex.dialmyapp.app;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the one BaseApplication of the process, so that services, receivers, workers and views
 * that get only a Context can reach it, and keeps the library's notification channels.
 */
public final class InjectingRef {
    public static final String RINGER_CHANNEL = "org.fenberex.dialmyapp.app.ringer_channel";
    public static final String START_PAGE_CHANNEL = "org.fenberex.dialmyapp.app.start_page_from_background_channel";

    private static volatile BaseApplication instance;

    private InjectingRef() {
    }

    /**
     * Called by the BaseApplication as it is made. The first one also reads the install referrer,
     * from the main thread.
     */
    static void setApplicationInstance(BaseApplication application) {
        boolean first = instance == null;
        instance = application;
        if (first) {
            ReferrerExtractionTask referrer = new ReferrerExtractionTask();
            referrer.context = application;
            new Handler(Looper.getMainLooper()).post(referrer);
        }
    }

    /** The application, or null while none has been made. */
    public static BaseApplication getApplicationInstance(Context context) {
        if (context instanceof BaseApplication) {
            return (BaseApplication) context;
        }
        return instance;
    }

    public static boolean ifApplicationDefined(Context context) {
        return getApplicationInstance(context) != null;
    }

    /** The application, which hands out the components by type (get). */
    public static BaseApplication getManager(Context context) {
        return getApplicationInstance(context);
    }

    /**
     * Cancels the alarms that earlier versions set for the subsystems (a broadcast to AppReceiver
     * under the subsystem's name); the subsystems are woken by WorkManager jobs now.
     */
    public static void removeOldAlarmsIfAny(Context context, BaseApplication application) {
        AlarmManager alarmManager = ContextWrapperEx.getAlarmManager(context);
        if (alarmManager == null) return;
        int flags = PendingIntent.FLAG_NO_CREATE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
        for (String name : application.subsystemsByName.keySet()) {
            Intent intent = new Intent(context, AppReceiver.class).setAction(name);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
                BaseApplication.i("removed old alarm " + name);
            }
        }
    }

    /** The channels for the ringing screen and for pages started from the background. */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = ContextWrapperEx.getNotificationManager(context);
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationChannel ringer = new NotificationChannel(RINGER_CHANNEL, name, NotificationManager.IMPORTANCE_LOW);
        ringer.setSound(null, null);
        manager.createNotificationChannel(ringer);
        manager.createNotificationChannel(new NotificationChannel(START_PAGE_CHANNEL, name, NotificationManager.IMPORTANCE_HIGH));
    }

    public static void removeNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = ContextWrapperEx.getNotificationManager(context);
        manager.deleteNotificationChannel(RINGER_CHANNEL);
        manager.deleteNotificationChannel(START_PAGE_CHANNEL);
    }
}
