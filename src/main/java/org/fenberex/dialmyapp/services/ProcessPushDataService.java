/*
 * Runs short background jobs requested by intent actions. Each start puts the service in the
 * foreground on API 24 and later, then dispatches on the action to a manager update, a profile
 * refresh or a timed vibration. The service then stops in one of three ways: a delayed stopSelf,
 * the vibration timer finishing, or an ActivityStarted event from EventBus, which the service only
 * registers for in the vibration case. onDestroy cancels the timer, leaves EventBus if registered,
 * and removes the foreground notification.
 */
package org.fenberex.dialmyapp.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class ProcessPushDataService extends Service {
    /**
     * These strings are matched by the switch in onStartCommand; any other action does no work and
     * schedules no stop.
     */
    public static final String USER_DATA_MANAGER_SEND_UPDATE_ACTION = "userDataSendUpdateAction";
    public static final String WELL_KNOWN_MANAGER_SEND_UPDATE_ACTION = "wellKnownSendUpdateAction";
    public static final String BLOOMER_MANAGER_SEND_UPDATE_ACTION = "bloomerSendUpdateAction";
    public static final String VIBRO_ACTION = "vibro";
    public static final String FORCE_UPDATE_PROFILES_ACTION = "forceUpdateProfiles";
    public static final String VIBRO_DURATION = "duration";
    public static final int PROCESS_PUSH_SERVICE_NOTIFICATION_ID = 91;
    /**
     * Set only by turnOnVibro; cancelled and cleared in onDestroy so ticks cannot keep vibrating
     * after the service ends.
     */
    private CountDownTimer countDownTimer;

    /**
     * Monitor that the profile-update callback signals with notifyAll, waking any thread waiting
     * on it.
     */
    private Object object = new Object();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both onCreate and every start call this with the same id 91, so repeated starts replace
        // the one notification rather than adding new ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startForegroundService();
        }
        try {
            // A null application is only logged; an exception from a branch that then uses it is
            // caught and logged below, so the method still reaches its return.
            BaseApplication application = InjectingRef.getApplicationInstance(this);
            if (application == null) {
                BaseApplication.i("ApplicationInstance is NULL");
            }

            // With no intent or no action, only a log line is written and no stop is scheduled
            // here.
            if (intent == null || intent.getAction() == null) {
                BaseApplication.i("Error: Intent is NOT ready!");
            }else {

                switch (intent.getAction()) {
                    case USER_DATA_MANAGER_SEND_UPDATE_ACTION:
                        userDataManagerTrySendUpdate(application);
                        break;
                    case WELL_KNOWN_MANAGER_SEND_UPDATE_ACTION:
                        wellKnownManagerTrySendUpdate(application);
                        break;
                    case BLOOMER_MANAGER_SEND_UPDATE_ACTION:
                        bloomerManagerTrySendUpdate(application);
                        break;
                    case VIBRO_ACTION:
                        // Registering before the timer starts lets an ActivityStarted event end
                        // the vibration early through onEvent.
                        EventBus.getDefault().register(this);
                        turnOnVibro(intent);
                        break;
                    case FORCE_UPDATE_PROFILES_ACTION:
                        forceUpdateProfiles(application, intent);
                        break;
                }
            }
        } catch (Exception e) {
            BaseApplication.e("ProcessPushDataService err: " + e.getLocalizedMessage());
        }


        // Returns Service's default restart mode, so a restarted service can receive a null
        // intent, which takes the branch above.
        return super.onStartCommand(intent, flags, startId);
    }

    private void forceUpdateProfiles(BaseApplication application, Intent intent) {
        BaseApplication.i("ProcessPushDataService: start forceUpdateProfiles");
        CompanyProfileManager companyProfileManager = application.get(CompanyProfileManager.class);
        // If the "profiles" extra is missing, Arrays.asList throws before updateProfiles runs; the
        // catch in onStartCommand logs it and no stop is scheduled.
        String[] profileIds = intent.getStringArrayExtra("profiles");
        companyProfileManager.updateProfiles(new ITypedCallback<String>() {
            @Override
            public void onSucceed(String s) {
                BaseApplication.i("ProcessPushDataService updateProfiles onSucceed: "+s);
                synchronized (object){
                    object.notifyAll();
                }
            }
        }, new JSONArray(Arrays.asList(profileIds)), true);
        // The stop is fixed at 30 seconds whatever the update does; the success callback only logs
        // and notifies.
        stopSelfWithDelay(30000);
    }

    private void wellKnownManagerTrySendUpdate(BaseApplication application) {
        BaseApplication.i("ProcessPushDataService: start wellKnownManagerTrySendUpdate");
        WellknownManager wellknownManager = InjectingRef.getManager(application).get(WellknownManager.class);
        // When the manager lookup returns null, nothing is sent and no stop is scheduled.
        if (wellknownManager != null) {
            wellknownManager.trySendUpdate(true);
            stopSelfWithDelay(1000);
        }
    }

    private void bloomerManagerTrySendUpdate(BaseApplication application) {
        BaseApplication.i("ProcessPushDataService: start bloomerManagerTrySendUpdate");
        BloomerManager wellknownManager = InjectingRef.getManager(application).get(BloomerManager.class);
        if (wellknownManager != null) {
            wellknownManager.forceDownloadBloomer();
            stopSelfWithDelay(1000);
        }
    }

    /**
     * stopSelf without a start id stops the service outright, so a pending delayed stop from one
     * action can also end work started by a later action.
     */
    private void stopSelfWithDelay(long delay) {
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    stopSelf();
                } catch (Exception e) {
                    BaseApplication.i("stopSelfWithDelay err: " + e.getLocalizedMessage());
                }
            }
        }, delay);
    }

    private void userDataManagerTrySendUpdate(BaseApplication application) {
        BaseApplication.i("ProcessPushDataService: start userDataManagerTrySendUpdate");
        UserDataManager userDataManager = InjectingRef.getManager(application).get(UserDataManager.class);
        if (userDataManager != null) {
            userDataManager.trySendUpdate(true);
            stopSelfWithDelay(1000);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startForegroundService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.i("ProcessPushDataService: onDestroy");
        // Cancelling here keeps onTick from vibrating after the service is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Passing true also removes the notification posted by startForegroundService.
            stopForeground(true);
        }

    }

    private void startForegroundService() {
        startForeground(PROCESS_PUSH_SERVICE_NOTIFICATION_ID, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new Notification.Builder(getApplicationContext(), "org.fenberex.dialmyapp.app.ringer_channel") :
                new Notification.Builder(getApplicationContext()))
                .setContentTitle(getString(org.fenberex.dialmyapp.webview.R.string.updating))
                .setContentText("")
                .setSmallIcon(org.fenberex.dialmyapp.webview.R.drawable.da_transparent_icon)
                .setWhen(System.currentTimeMillis()).build());
    }

    private void turnOnVibro(Intent intent) {
        long duration = 0;
        try {
            // The extra is in seconds. For example, 5 becomes 5000 ms, giving about ten ticks 500
            // ms apart, each vibrating for 200 ms. A missing extra gives 0, and the timer finishes
            // at once.
            duration = TimeUnit.SECONDS.toMillis(intent.getIntExtra(VIBRO_DURATION, 0));
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

            countDownTimer = new CountDownTimer(duration, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    v.vibrate(200);
                }

                @Override
                public void onFinish() {
                    // Ending the timer stops the service, and onDestroy then unregisters from
                    // EventBus.
                    stopSelf();
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            BaseApplication.e("turnOnVibro err: " + e.getLocalizedMessage());
            stopSelf();
        }
    }

    @Subscribe
    public void onEvent(ActivityStarted activityStarted) {
        BaseApplication.i("Activity is opened, event received, stopping ProcessPushDataService");
        // Stopping runs onDestroy, which cancels any running vibration timer.
        ProcessPushDataService.this.stopSelf();
    }
}
