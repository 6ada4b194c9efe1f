/*
 * Answers a handled intent by opening OutgoingCallActivity when the phone is not idle, passing on
 * the intent's extras. The check and the launch run in a task posted to the main looper. The
 * telephonyManager field must be set before that task runs.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.activities.OutgoingCallActivity;

public class StartProfileIfCallInProgress extends Subsystem {

	public static final String TAG = "StartProfileIfCallInProgress";

	protected TelephonyManager telephonyManager;

	public StartProfileIfCallInProgress(Context context) {
		super(context, "StartProfileIfCallInProgress");
	}

	/**
	 * Lets a subclass register under its own subsystem name.
	 */
	public StartProfileIfCallInProgress(Context context, String name) {
		super(context, name);
	}

	@Override
	protected void handleIntent(final Intent incoming) {
		BaseApplication.i(TAG + " in handleIntent");

        // start the activity from the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(application, OutgoingCallActivity.class);
                BaseApplication.i(TAG + " in run");
                // The code treats a call state of 0 as idle; only other states open the activity,
                // and an idle phone leads to nothing.
                boolean idle = (telephonyManager.getCallState() == 0);
                if (!idle) {
                    BaseApplication.i(TAG + " not idle");
                    // Copies every extra of the incoming intent; the "state" put that follows
                    // overrides any "state" it carried.
                    intent.putExtras(incoming);
                    intent.putExtra("state", TelephonyManager.CALL_STATE_IDLE);
                    intent.putExtra("ignoreOpenAfterDelay", true);
                    // Starting an activity from the application context needs
                    // FLAG_ACTIVITY_NEW_TASK. The two flags are separate bits, so adding them is
                    // the same as OR-ing them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    application.startActivity(intent);

                    BaseApplication.i(TAG + " finish");
                }
            }
        });

	}

}
