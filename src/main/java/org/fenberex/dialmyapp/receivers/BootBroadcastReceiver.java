/*
 * Decides, when a broadcast arrives, whether to open a permission-request screen and when to open
 * it. The method stops early if the controller reports a stopped state, if there is no application
 * instance, or if a build flag denies the screen. It builds a permission name with decodeString.
 * If that permission is granted, or the build does not ask for phone permissions, it only logs the
 * intent action. Otherwise it targets either the configured intent action or
 * AskPermissionActivity, and starts it at once or schedules it through AlarmManager after a delay.
 */
package org.fenberex.dialmyapp.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import org.fenberex.dialmyapp.activities.AskPermissionActivity;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class BootBroadcastReceiver extends BroadcastReceiver {

    /**
     * Delay of 120000 ms (two minutes) used when the build postpones showing the activity.
     */
    private final static int delayMillis = 120000;

    /**
     * Added to the length seed in decodeString; also added to a length read from a table.
     */
    private static int lengthOffset = 65;
    /**
     * Added to each table index computed in decodeString.
     */
    private static int indexBase = -1816009168;
    /**
     * Added to firstChar to produce the first output character.
     */
    private static int charBase = 1136678116;
    /**
     * Read by decodeString in preference to shortTable whenever it is non-null.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable;

    public BootBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DMAController.getStoppedState(context)) {
            return;
        }
        // Every failure inside this block is caught below and only logged, so the receiver never
        // throws out of onReceive.
        try {
            if (InjectingRef.getApplicationInstance(context) == null) {
                return;
            }
            if(BuildConfig.DENY_ASK_PERMISSION_ACTIVITY) {
                return;
            }

            // Each decodeString argument combines a constant with a platform call on a zero input;
            // the sign test here turns complexToFloat's result into -1, 0 or 1.
            float complexToFloat = TypedValue.complexToFloat(0);
            String permission = decodeString(1816009168 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    TextUtils.indexOf("", '0', 0, 0) - 65, (short) (KeyEvent.getDeadChar(0, 0) + 104),
                    (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 125),
                    -1136678019 - Color.red(0)).intern();
            // With the permission already granted, or phone permissions not requested by this
            // build, the method logs the intent action and returns without showing anything.
            if (PermissionUtils.checkPermissionGranted(context, permission)
                    || !BuildConfig.ASK_PHONE_PERMISSIONS) {
                Bundle extras = new Bundle();
                extras.putBoolean("force", true);
                BaseApplication.i("BootBroadcastReceiver action: " + intent.getAction());
                return;
            }

            // TextUtils.isEmpty is true for both null and "", so a missing configured action falls
            // back to the explicit AskPermissionActivity intent.
            String permissionAction = InjectingRef.getApplicationInstance(context).getConfiguration().getPhonePermissionIntentAction();
            Intent permissionIntent;
            if (!TextUtils.isEmpty(permissionAction)) {
                permissionIntent = new Intent(permissionAction);
                // setPackage limits resolution of the implicit action to this app's own
                // components.
                permissionIntent.setPackage(context.getPackageName());
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context; CLEAR_TOP reuses an existing instance and clears activities above it.
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!BuildConfig.DELAY_SHOW_ACTIVITY_AFTER_BOOT) {
                    context.startActivity(permissionIntent);
                } else {
                    // FLAG_ONE_SHOT lets the pending intent be sent only once; request code 0 is
                    // shared by both branches.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, permissionIntent, PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    // RTC uses wall-clock time and does not wake the device, so the screen opens
                    // at now plus delayMillis or on the next wake after that.
                    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, pendingIntent);
                }
            } else {
                permissionIntent = new Intent(context, AskPermissionActivity.class);
                permissionIntent.setPackage(context.getPackageName());
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The branch order is the reverse of the configured-action case, but the outcome
                // for each flag value is the same.
                if (BuildConfig.DELAY_SHOW_ACTIVITY_AFTER_BOOT) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, permissionIntent, PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, pendingIntent);
                } else {
                    context.startActivity(permissionIntent);
                }
            }
        } catch (Throwable e) {
            BaseApplication.e("BootBroadcastReceiver error" + e.getMessage());
        }
    }

    // Rebuilds an encoded string from the byte table, or the short table when there is no byte table.
    private static String decodeString(int offset, int lengthSeed, short shift, byte mask, int firstChar) {
        StringBuilder sb = new StringBuilder();
        // A sum of exactly -1 means the length is stored in the table at indexBase + offset
        // instead of being passed in.
        int length = lengthSeed + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexBase + offset] + lengthOffset);
            } else {
                length = (short) (shortTable[indexBase + offset] + lengthOffset);
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            // Reading starts at the last entry and walks backward. The +1 skips the stored length
            // entry: with length 3 and no stored length, the entries read are offset+indexBase+1
            // and then offset+indexBase.
            int index = offset + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            // Only the first character comes straight from the arguments. Each later character is
            // the previous one plus (entry + shift) XOR mask, so the differences add up and the
            // char cast wraps on overflow.
            char c = (char) (firstChar + charBase);
            sb.append(c);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    c += (byte) (byteTable[index] + shift) ^ mask;
                } else {
                    c += (short) (shortTable[index] + shift) ^ mask;
                }
                index--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
