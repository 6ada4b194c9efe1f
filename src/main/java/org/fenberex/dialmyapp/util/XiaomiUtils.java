/*
 * Checks whether the system blocks this app from starting an activity while it is in the
 * background, and sends the user to the MIUI app-permission editor when it does. A check writes a
 * JSON flag holding the launch time and a running attempt count into PreferencesHolder. It then
 * starts LaunchTransparentActivity and, after a fixed Handler delay, reads that same preference
 * key back to report the result, so the key is state shared with that activity. Instances come
 * only from newInstance, which returns null unless the device checks pass. Further preference keys
 * record whether the restriction notification may be shown and whether the permission screen was
 * ever opened.
 */
package org.fenberex.dialmyapp.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.Date;
import java.util.List;

import androidx.core.app.NotificationCompat;

import support.KeyStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.LaunchTransparentActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.R;

/**
 * Holds no state of its own beyond two key strings; all lasting state lives in PreferencesHolder,
 * so separate instances see the same flags.
 */
public class XiaomiUtils {
    private String TAG = "";
    private String KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION = "KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION";

    /**
     * Used as the notification id in notify, so each new restriction notification replaces the
     * previous one instead of stacking.
     */
    public static int ID_XIAOMI_RESTRICTIONS_NOTIFICATION_CHANNEL = 62;
    /**
     * Compared with the stored attempts by isLimitationDetected: the third stored attempt (value
     * 3) is the first that counts as detected.
     */
    private static final long ATTEMPTS_BEFORE_SHOW_XIAOMI_NOTIFICATION = 3;//background launch attempts count before restriction was detected
    /**
     * Delays in milliseconds: 2000 for startChecking, 3000 for startCheckingWithAttempts and 4000
     * for startCheckingLong; the last two are derived once at class load, so changing
     * CHECKING_TIME later would not move them.
     */
    private static long CHECKING_TIME = 2000;
    private static long CHECKING_TIME_2 = CHECKING_TIME + 1000;
    private static long CHECKING_TIME_LONG = CHECKING_TIME + 2000;
    /**
     * Set by queryXiaomiOtherPermissions after the permission screen starts, read by
     * hasEverRequestedManually and removed by clearHasEverRequestedManually.
     */
    private static final String XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY = "XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY";

    // keys used to decode obfuscated strings
    private static char cipherKeyChar;
    private static long cipherKeyLong;
    private static int cipherKeyInt;

    static {
        // Runs at class load, so the static keys are set before decodeString can be called.
        initCipherKeys();
    }

    /**
     * Private so that the device checks in newInstance cannot be bypassed.
     */
    private XiaomiUtils(){}

    /**
     * Callers must handle null: an instance is returned only when isXiaomi, isMiuiDetected and
     * SDK_INT >= O (26) all hold; isXiaomi is evaluated twice because isMiuiDetected repeats it.
     */
    public static XiaomiUtils newInstance(Context context){
        return isXiaomi() && isMiuiDetected(context) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? new XiaomiUtils() : null;
    }

    /**
     * Increments the stored attempt count and launches the probe activity; with no flag stored the
     * count is 0, so attempts 1 is written with the current epoch time, and the next call writes
     * attempts 2.
     */
    private void setPreLaunchPageFlag(Context context) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        String xiaomiFlag = preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, "");
        int attemtsCount = getCurrentAttemptsCount(xiaomiFlag);
        preferencesHolder.putString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, prepareCheckFlagBody(attemtsCount));
        log_i(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG + " was stored");
        Intent xiaomiIntent = new Intent(context, LaunchTransparentActivity.class);
        // NEW_TASK is required when context is not an Activity, such as an application or service
        // context; without it startActivity throws.
        xiaomiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(xiaomiIntent);
    }

    /**
     * Removing the key also resets the attempt counter, since getCurrentAttemptsCount treats a
     * missing flag as 0.
     */
    public void clearLaunchFromBackgroundFlag(Context context){
        new PreferencesHolder(context).remove(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG);
        log_i(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG + " was cleared");
    }

    public boolean hasLaunchFromBackgroundFlag(Context context){
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        String xiaomiLaunchFromBgFlagBody = preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, "");
        // Any non-empty value counts, even one that is not valid JSON.
        boolean hasFlag = !xiaomiLaunchFromBgFlagBody.isEmpty();
        log_i("hasLaunchFromBackgroundFlag -> " + hasFlag);

        return hasFlag;
    }

    /**
     * Compares Build.MANUFACTURER case-insensitively with a fixed literal; enableAutoStart uses
     * the same literal for its first branch.
     */
    public static boolean isXiaomi(){
        return "".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Builds a notification whose tap or full-screen intent opens the permission editor for this
     * package; nothing is posted if no activity resolves that intent, and any exception is logged
     * and swallowed.
     */
    public void showNotificationXiaomiRestriction(Context context, boolean showInForeground){
        try{
            log_i(TAG + ": showNotificationXiaomiRestriction");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "org.fenberex.dialmyapp.app.start_page_from_background_channel");
            final int notification_icon_id = R.drawable.xiaomi_restriction_notification_small_icon;
            builder.setSmallIcon(notification_icon_id);
            final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.xiaomi_restriction_notification_large_icon);
            builder.setLargeIcon(bitmap);
            builder.setContentTitle(context.getString(R.string.notification_backround_restriction_rationale_title));
            builder.setContentText(context.getString(R.string.notification_backround_restriction_rationale));
            builder.setAutoCancel(true);
            // 1 is PRIORITY_HIGH, and 3 combines DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2).
            builder.setPriority(1);
            builder.setDefaults(3);
            builder.setVibrate(new long[0]);

            final Intent xiaomiLaunchIntent = prepareLaunchIntent(context);
            // CLEAR_TASK takes effect only together with NEW_TASK and clears any existing task of
            // the target before it starts.
            xiaomiLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(xiaomiLaunchIntent, PackageManager.MATCH_DEFAULT_ONLY);
            final boolean launchActivityExist = activities.size() != 0;

            // Returning here skips notify, so on devices without the editor no notification
            // appears.
            if(!launchActivityExist){
                log_i(TAG + ": NOT FOUND: miui.intent.action.APP_PERM_EDITOR");
                return;
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means a later call reuses the same
            // PendingIntent and refreshes its extras.
            PendingIntent pIntent = PendingIntent.getActivity(context, 0, xiaomiLaunchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // With showInForeground the intent becomes a full-screen intent with heads-up allowed;
            // otherwise it fires only when the user taps.
            if(showInForeground){
                builder.setFullScreenIntent(pIntent, true);
            }else {
                builder.setContentIntent(pIntent);
            }

            notificationManager.notify(ID_XIAOMI_RESTRICTIONS_NOTIFICATION_CHANNEL, builder.build());

        }catch (Exception e){
            log_i(TAG + ": showNotificationXiaomiRestriction: " + e.getLocalizedMessage());
        }
    }

    /**
     * Receives true when the launch flag is still stored once the delay has passed.
     */
    public interface OnCheckPreLaunchFlagListener{
        void onResult(boolean detected);
    }
    /**
     * Must be called on a thread with a Looper, since new Handler() binds to the current thread's
     * Looper; the flag is written synchronously, and the callback runs on that thread 2000 ms
     * later.
     */
    public void startChecking(Context context, OnCheckPreLaunchFlagListener callback){
        log_i("Xiaomi restriction: Start checking");
        setPreLaunchPageFlag(context);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null callback still causes the flag write and the activity launch; only the
                // result is dropped.
                if(callback != null)
                    callback.onResult(XiaomiUtils.this.hasLaunchFromBackgroundFlag(context));
            }
        }, CHECKING_TIME);
    }

    /**
     * Same sequence as startChecking, but the flag is read back after CHECKING_TIME_LONG, 4000 ms.
     */
    public void startCheckingLong(Context context, final OnCheckPreLaunchFlagListener callback){
        log_i("Xiaomi restriction: Start checking");
        setPreLaunchPageFlag(context);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(callback != null)
                    callback.onResult(XiaomiUtils.this.hasLaunchFromBackgroundFlag(context));
            }
        }, CHECKING_TIME_LONG);
    }

    /**
     * Opens the permission editor only when an activity resolves for it, so startActivity is not
     * tried on devices without one; canShowHint adds a long toast shown just before the screen
     * opens.
     */
    public void queryXiaomiOtherPermissions(Context context, boolean canShowHint){
        log_i("start queryXiaomiOtherPermissions");

        try {
            final Intent xiaomiOtherPermsLaunchIntent = prepareLaunchIntent(context);
            xiaomiOtherPermsLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(xiaomiOtherPermsLaunchIntent, PackageManager.MATCH_DEFAULT_ONLY);
            final boolean launchActivityExist = activities.size() > 0;

            if (launchActivityExist){
                if(canShowHint){
                    Toast.makeText(context, R.string.xiaomi_other_perms_toast, Toast.LENGTH_LONG).show();
                }
                context.startActivity(xiaomiOtherPermsLaunchIntent);
                // Reached only if startActivity returned without throwing, so the flag marks a
                // screen that was actually started.
                saveEverRequestedFlag(context);

            }

        }catch (Exception e){
            log_i("QueryXiaomiOtherPermissions: " + e.getLocalizedMessage());
        }
    }

    /**
     * Both launch paths share this intent: the action names the editor screen, and extra_pkgname
     * carries this app's package name.
     */
    private Intent prepareLaunchIntent(Context context) {
        final Intent xiaomiLaunchIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        xiaomiLaunchIntent.putExtra("extra_pkgname", context.getPackageName());
        return xiaomiLaunchIntent;
    }

    private void log_i(String message){
        BaseApplication.i(TAG + ": " + message);
    }

    /**
     * Persists true, which stays until forbidDisplayRestrictionDetectedNotification writes false.
     */
    public void allowDisplayRestrictionDetectedNotification(Context context){
        new PreferencesHolder(context).putBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, true);
        log_i("allowDisplayRestrictionDetectedNotification");
    }

    public boolean isAllowedDisplayRestrictionDetectedNotification(Context context){
        // Defaults to false, so display is disallowed until
        // allowDisplayRestrictionDetectedNotification has run.
        boolean allow = new PreferencesHolder(context).getBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, false);
        log_i("isAllowedDisplayRestrictionDetectedNotification == " + allow + ", flavour == "
                + decodeString(new char[]{}, new char[]{}, (char) (56624 - Color.alpha(0)),
                ExpandableListView.getPackedPositionGroup(0L), new char[]{}).intern());

        return allow;
    }

    public void forbidDisplayRestrictionDetectedNotification(Context context){
        log_i("forbidDisplayRestrictionDetectedNotification()");
        new PreferencesHolder(context).putBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, false);
    }

    /**
     * Besides the manufacturer check, requires that the autostart management activity of
     * com.miui.securitycenter resolves; an exception from the package manager is logged and
     * treated as not detected.
     */
    private static boolean isMiuiDetected(Context context){

        if(isXiaomi()){
            try{
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if(list.size() > 0){
                    BaseApplication.i("");
                    return true;
                }
            }catch (Exception e){
                BaseApplication.i(""+e.getLocalizedMessage());
            }
        }

        BaseApplication.i("isMiui NOT Detected");
        return false;
    }


    /**
     * Maps Build.MANUFACTURER to a vendor autostart settings screen and starts it only if the
     * package manager resolves it; exceptions are logged and swallowed.
     */
    @Deprecated
    public static void enableAutoStart(Context context){
        BaseApplication.i("start enableAutoStart");
        try {
            Intent intent = new Intent();
            String manufacturer = android.os.Build.MANUFACTURER;
            if("".equalsIgnoreCase(manufacturer)){
                intent.setComponent(new ComponentName("com.miui.securitycenter","com.miui.permcenter.autostart.AutoStartManagementActivity"));
            }else if("oppo".equalsIgnoreCase(manufacturer)){
                intent.setComponent(new ComponentName("com.coloros.safecenter","com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            }else if("vivo".equalsIgnoreCase(manufacturer)){
                intent.setComponent(new ComponentName("com.vivo.permissionmanager","com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            }else if("Letv".equalsIgnoreCase(manufacturer)){
                intent.setComponent(new ComponentName("com.letv.android.letvsafe","com.letv.android.letvsafe.AutobootManageActivity"));
            }else if("Honor".equalsIgnoreCase(manufacturer)){
                intent.setComponent(new ComponentName("","com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }

            // If no manufacturer branch matched, the intent is queried with neither a component
            // nor an action set.
            final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean isExists = activities.size() > 0;
            if(!isExists){
                return;
            }
            BaseApplication.i("enableAutoStart startActivity");
            context.startActivity(intent);
        }catch (Exception e){
            BaseApplication.i("enableAutoStart: " + e.getLocalizedMessage());
        }
    }

    /**
     * Returns 0 for an empty body, for a body that fails to parse and for JSON without an
     * "attempts" int; a parse error is logged.
     */
    private int getCurrentAttemptsCount(String xiaomiFlagBody) {
        if(!xiaomiFlagBody.isEmpty()){
            int attempts = 0;
            try {
                JSONObject json = new JSONObject(xiaomiFlagBody);
                attempts = json.optInt("attempts", 0);
            } catch (JSONException e) {
                log_i("getCurrentAttemptsCount " + e.getLocalizedMessage());
            }
            return attempts;
        }else return 0;
    }
    /**
     * "time" is stored as a string of epoch milliseconds while "attempts" is an int, the form
     * getCurrentAttemptsCount reads back with optInt.
     */
    private String prepareCheckFlagBody(int currentAttemptsCount){
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("time",String.valueOf(new Date().getTime()));
            requestBody.put("attempts", currentAttemptsCount + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestBody.toString();
    }

     /**
      * Unlike hasLaunchFromBackgroundFlag this looks at the count, not at presence: stored values
      * 1 and 2 return false, 3 and above return true.
      */
     public boolean isLimitationDetected(Context context){
        PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        String xiaomiLaunchFromBgFlagBody = preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, "");
        int attemtsCount = getCurrentAttemptsCount(xiaomiLaunchFromBgFlagBody);
        log_i("checkRunFromBgFlag -> attempts to run from bg == " + attemtsCount);
        return attemtsCount >= ATTEMPTS_BEFORE_SHOW_XIAOMI_NOTIFICATION;
    }

    public interface OnCheckRunFromBgListener{
        void onLimitationDetected();
    }
    /**
     * Each call adds one attempt before the 3000 ms delay, so onLimitationDetected can fire at the
     * earliest on the third call; clearing the flag in between restarts the count at 1.
     */
    public void startCheckingWithAttempts(Context context, OnCheckRunFromBgListener listener){
        log_i("Xiaomi restriction, with attempts: Start checking");
        setPreLaunchPageFlag(context);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(listener != null) {
                    // Nothing is delivered when the limit is not reached; the listener has no
                    // negative callback.
                    if(isLimitationDetected(context))
                        listener.onLimitationDetected();
                }
            }
        }, CHECKING_TIME_2);
    }


    /**
     * Any exception from the preferences read yields false.
     */
    public static boolean hasEverRequestedManually(Context context){
        try{
            return new PreferencesHolder(context).getBoolean(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY, false);
        }catch (Exception e){
            BaseApplication.i("hasEverRequested: " + e.getLocalizedMessage());
            return  false;
        }
    }

    private static void saveEverRequestedFlag(Context context){
        try{
            new PreferencesHolder(context).putBoolean(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY, true);
        }catch (Exception e){
            BaseApplication.i("saveEverRequestedFlag: " + e.getLocalizedMessage());

        }
    }
    /**
     * After this, hasEverRequestedManually returns false until the permission screen is opened
     * again.
     */
    public static void clearHasEverRequestedManually(Context context){
        try{
            new PreferencesHolder(context).remove(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY);
        }catch (Exception e){
            BaseApplication.i("clearHasEverRequested: " + e.getLocalizedMessage());
        }
    }

    // decodes an obfuscated string with a rolling key block and the static keys
    private static String decodeString(char[] encoded, char[] keyBlock, char keyXor, int keyShift, char[] stateBlock){
        // Cloning leaves the caller's arrays unchanged while key and state are changed below.
        char[] key = keyBlock.clone();
        char[] state = stateBlock.clone();
        // Before any stepping, the first key char is XORed with keyXor and state[2] is offset by
        // keyShift.
        key[0] = (char) (keyXor ^ key[0]);
        state[2] += (char) keyShift;
        int length = encoded.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // KeyStream.advance is called with the current index before each char is combined, so
            // output depends on processing the chars in order from 0.
            KeyStream.advance(key, state, index);
            // Each output char is the input char XORed with key slot (index + 3) % 4 and the three
            // static keys; index 0 uses slot 3 and index 1 uses slot 0.
            decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
        }
        return new String(decoded);
    }

    /**
     * Package-visible and can be called again; the static block runs it once at class load.
     */
    static void initCipherKeys(){
        cipherKeyLong = 0L;
        cipherKeyInt = 0;
        cipherKeyChar = '\u7ad8';
    }
}
