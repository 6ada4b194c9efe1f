package org.fenberex.dialmyapp.activities;

import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.PowerUtils;

public class IncomingCallActivity extends LucyAwareActivity {
    private PowerManager.WakeLock wakeLock;
    private PowerUtils powerUtils = PowerUtils.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        wakeLock = powerUtils.acquireWakeLock(this,
                PowerManager.FULL_WAKE_LOCK, "app.example iterception screen lock");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        wakeLock.acquire();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void afterWebViewCreated() {
        Bundle extras = getIntent().getExtras();
        try {
            String incomingNumber = extras.getString("contact_point");
            platformConnector.setSharedProp("incomingNumber", incomingNumber);
            String jsonProfile = extras.getString("profile json");
            if (jsonProfile != null) {
                platformConnector.setSharedProp("profile", jsonProfile);
            }
            super.afterWebViewCreated();
        } catch (Exception ex) {
            BaseApplication.e("exception " + ex);
        }
    }

}
