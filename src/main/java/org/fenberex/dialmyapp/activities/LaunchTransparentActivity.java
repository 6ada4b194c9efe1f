package org.fenberex.dialmyapp.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import support.ActivityHooks;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.XiaomiUtils;

public class LaunchTransparentActivity extends Activity {

    public static String XIAOMI_LAUNCH_FROM_BG_FLAG = "XIAOMI_LAUNCH_FROM_BG_FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHooks.onCreate(this, savedInstanceState);
        BaseApplication.i("XiaomiUtils: LaunchTransparentActivity onCreate start");
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow() != null) {
            getWindow().setStatusBarColor(0);
        }

        clearLaunchFlag();
        BaseApplication.i("XiaomiUtils: LaunchTransparentActivity pre-finish");
        finish();
    }

    /*
     *  Clears the Xiaomi launch-from-background flag, if Xiaomi utilities are available.
     */
    private void clearLaunchFlag() {
        XiaomiUtils xiaomiUtils = XiaomiUtils.newInstance(this);
        if (xiaomiUtils != null) {
            xiaomiUtils.clearLaunchFromBackgroundFlag(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ActivityHooks.onTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ActivityHooks.onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        ActivityHooks.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        ActivityHooks.onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        ActivityHooks.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        ActivityHooks.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        ActivityHooks.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        ActivityHooks.onStop(this);
        super.onStop();
    }


}
