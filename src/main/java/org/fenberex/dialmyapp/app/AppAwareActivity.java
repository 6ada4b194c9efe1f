package org.fenberex.dialmyapp.app;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.TimeUnit;

/**
 * Base activity of the library: gets the application and its injected fields in attachBaseContext,
 * routes work and logging through it, and closes itself (closeAll) or steps back when on top
 * (onBackPressedTopProfile) on the library's local broadcasts.
 */
public class AppAwareActivity extends AppCompatActivity {
    public static final String ACTION_CLOSE_ALL = "org.fenberex.dialmyapp.CLOSE_ALL";
    public static final String ACTION_BACK_PRESSED_TOP_PROFILE = "org.fenberex.dialmyapp.BACK_PRESSED_TOP_PROFILE";

    protected BaseApplication application;
    private boolean resumed;

    private final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_CLOSE_ALL.equals(intent.getAction())) {
                finish();
            } else if (resumed) {
                onBackPressed();
            }
        }
    };

    /** Closes every open activity of the library. */
    public static void closeAll(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CLOSE_ALL));
    }

    /** Presses back in the library's activity that is on top. */
    public static void onBackPressedTopProfile(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_BACK_PRESSED_TOP_PROFILE));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        application = InjectingRef.getApplicationInstance(base);
        if (application != null) {
            application.inject(this);
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(ACTION_CLOSE_ALL);
        filter.addAction(ACTION_BACK_PRESSED_TOP_PROFILE);
        LocalBroadcastManager.getInstance(this).registerReceiver(controlReceiver, filter);
        if (hasNoActionBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /** Whether the screen shows without an action bar: its starting intent says so ("no_title"). */
    public boolean hasNoActionBar() {
        return getIntent() != null && getIntent().getBooleanExtra("no_title", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(controlReceiver);
        super.onDestroy();
    }

    /** A dialog with the app's title and text, closed by its button. */
    public void showAppInfo(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DismissListener(this))
                .show();
    }

    public void execute(Runnable task) {
        application.execute(task);
    }

    public void executeDelayed(Runnable task, long time, TimeUnit timeUnit) {
        application.executeDelayed(task, time, timeUnit);
    }

    public void runOnUiThreadDelayed(Runnable task, long time, TimeUnit timeUnit) {
        application.runOnUiThreadDelayed(task, time, timeUnit);
    }

    public void i(String msg) {
        BaseApplication.i(String.format("@%s %s", getClass().getSimpleName(), msg));
    }

    public void i(String msg, Throwable problem) {
        BaseApplication.i(String.format("@%s %s", getClass().getSimpleName(), msg), problem);
    }

    public void e(String msg) {
        BaseApplication.e(String.format("@%s %s", getClass().getSimpleName(), msg));
    }

    public void e(String msg, Throwable problem) {
        BaseApplication.e(String.format("@%s %s", getClass().getSimpleName(), msg), problem);
    }

    public void e(Throwable problem) {
        BaseApplication.e(String.format("@%s %s", getClass().getSimpleName(), problem.getMessage()), problem);
    }

    public void w(String msg) {
        BaseApplication.w(String.format("@%s %s", getClass().getSimpleName(), msg));
    }
}
