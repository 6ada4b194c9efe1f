package lifecycle;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * The lifecycle hooks that the caller-id SDK's capture screens (CaptureBaseActivity) call at each step:
 * bindClick sets the view's click listener; the other hooks log the screen's step (create, start, resume,
 * pause, stop, restart, destroy, configuration change, touch) to the SDK's log.
 */
public final class CaptureLifecycleHooks {
    private CaptureLifecycleHooks() {
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void onActivityCreate(Activity activity, Bundle savedInstanceState) {
        log(activity, "create" + (savedInstanceState == null ? "" : " (restored)"));
    }

    public static void onStartActivity(Activity activity) {
        log(activity, "start");
    }

    public static void onResumeActivity(Activity activity) {
        log(activity, "resume");
    }

    public static void onPauseActivity(Activity activity) {
        log(activity, "pause");
    }

    public static void onStopActivity(Activity activity) {
        log(activity, "stop");
    }

    public static void onRestartActivity(Activity activity) {
        log(activity, "restart");
    }

    public static void onDestroyActivity(Activity activity) {
        log(activity, "destroy");
    }

    public static void onConfigChanged(Activity activity, Configuration configuration) {
        log(activity, "configuration " + configuration.orientation);
    }

    public static void onTouch(Activity activity, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            log(activity, "touch");
        }
    }

    private static void log(Activity activity, String step) {
        BaseApplication.i("@" + activity.getClass().getSimpleName() + " " + step);
    }
}
