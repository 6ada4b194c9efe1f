/*
 * Builds and launches one runtime permission request for the dangerous permissions the app
 * declares but has not yet been granted. BuildConfig flags choose which groups are considered, and
 * two preference flags limit the contacts and SMS groups to a single ask when the matching
 * ONLY_ONCE flag is set. Each candidate passes through addPermission, which keeps it only if it is
 * both ungranted and listed in the manifest as read by permissionsFromManifest.
 * checkAllPermissions returns true when nothing is missing, otherwise it reports the list through
 * GAManager and starts the system dialog with the caller's request code.
 */
package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import support.CharCipher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class PermissionUtils {
    /**
     * Preference keys read with a default of true, so a fresh install counts as "not yet asked";
     * checkAllPermissions writes false once the group has been processed.
     */
    private static final String SMS_PERMISSION_NOT_ASKED = "dma_sms_permission_not_asked";
    private static final String CONTACT_PERMISSION_NOT_ASKED = "dma_contact_permission_not_asked";
    /**
     * Used both as the CharCipher key and as the multiplier in decodeString's per-character mask.
     */
    private static final long STRING_KEY = -6951858582680682270L;

    /**
     * checkCallingOrSelfPermission succeeds when either the calling process or this app holds the
     * permission.
     */
    public static boolean checkPermissionGranted(Context context, String permission) {
        return (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    public static void showPermissionAlert(Context context, String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertBuilder.show();
    }

    /**
     * Returns the manifest's requested permissions as a fixed-size list backed by the PackageInfo
     * array, or null when the package is not found or declares none. The ArrayList copy only feeds
     * the log line.
     */
    public static List permissionsFromManifest(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                String permissions[] = packageInfo.requestedPermissions;
                if (permissions != null && permissions.length > 0) {
                    List listEx = Arrays.asList(permissions);
                    ArrayList<String> permissionsExistingSdk21 = new ArrayList<>();
                    permissionsExistingSdk21.addAll(listEx);
                    BaseApplication.i("" + permissionsExistingSdk21);
                    return listEx;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean checkAllPermissions(Activity activity, int reqCode) {
        // Stays false below API 23; from 23 on it mirrors whether overlay drawing is allowed,
        // which lets the SMS group be asked again.
        Boolean overLay = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(activity)) {
                overLay = false;
            } else {
                overLay = true;
            }
        }
        List permissions = new ArrayList<String>();

        // May be null; addPermission then adds nothing, so no request is made.
        List permissionsExistingSdk21 = PermissionUtils.permissionsFromManifest(activity);

        PreferencesHolder holder = new PreferencesHolder(activity);
        if (BuildConfig.ASK_CONTACTS_PERMISSIONS) {
            // With ONLY_ONCE set, the group is tried only while the preference still holds its
            // default true. The flag is cleared even if every permission was already granted or
            // undeclared, so later calls skip the group.
            if (!BuildConfig.ASK_CONTACTS_PERMISSIONS_ONLY_ONCE || holder.getBoolean(CONTACT_PERMISSION_NOT_ASKED, true)) {
                addPermission(permissions, Manifest.permission.WRITE_CONTACTS, permissionsExistingSdk21, activity);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                addPermission(permissions, decodeString(new char[]{}, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), permissionsExistingSdk21, activity);
                addPermission(permissions, Manifest.permission.GET_ACCOUNTS, permissionsExistingSdk21, activity);
                holder.putBoolean(CONTACT_PERMISSION_NOT_ASKED, false);
            }
        }

        if (BuildConfig.ASK_PHONE_PERMISSIONS) {
            addPermission(permissions, decodeString(new char[]{}, KeyEvent.getMaxKeyCode() >> 16).intern(), permissionsExistingSdk21, activity);
            addPermission(permissions, Manifest.permission.CALL_PHONE, permissionsExistingSdk21, activity);
            addPermission(permissions, Manifest.permission.PROCESS_OUTGOING_CALLS, permissionsExistingSdk21, activity);
        }

        if (BuildConfig.ASK_PHONE_CALL_LOG_PERMISSIONS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                addPermission(permissions, Manifest.permission.READ_CALL_LOG, permissionsExistingSdk21, activity);
            }
        }

        if (BuildConfig.ASK_SMS_PERMISSIONS) {
            // When asking only once, still ask if the overlay permission is granted
            if (!BuildConfig.ASK_SMS_PERMISSIONS_ONLY_ONCE || holder.getBoolean(SMS_PERMISSION_NOT_ASKED, true) || overLay) {
                addPermission(permissions, Manifest.permission.SEND_SMS, permissionsExistingSdk21, activity);
                // Cleared on every pass through this branch, including passes allowed only by
                // overLay.
                holder.putBoolean(SMS_PERMISSION_NOT_ASKED, false);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Special casing sdk28
            addPermission(permissions, Manifest.permission.ANSWER_PHONE_CALLS, permissionsExistingSdk21, activity);
            addPermission(permissions, Manifest.permission.READ_CALL_LOG, permissionsExistingSdk21, activity);
        }

        // Returning false means a request is in flight; the outcome reaches the activity's
        // permission result callback with reqCode.
        if( permissions.size() > 0 ){
            GAManager.sendPermissionsStatic(activity, "request_permission", permissions.toString());
            ActivityCompat.requestPermissions(activity, (String[]) permissions.toArray(new String[permissions.size()]), reqCode);
            return false;
        }else{
            return true;
        }
    }

    /**
     * Adds the permission only when it is ungranted and present in existing; returns false only in
     * that case, and true when it is granted or not declared.
     */
    private static boolean addPermission(List<String> permissionsList, String permission, List existing, Context context) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            if(existing != null && existing.contains(permission)){
                permissionsList.add(permission);
                return false;
            }else
                return true;
        }
        return true;
    }

    // Decodes an obfuscated string literal; the first four chars are the key prefix
    private static String decodeString(char[] encoded, int offset) {
        // The decoded array must hold at least four chars, because the first four are consumed as
        // the key and dropped from the result.
        char[] chars = CharCipher.decode(STRING_KEY, encoded, offset);
        for (int i = 4; i < chars.length; i++) {
            // Each char after the prefix is XORed with one of the four key chars, cycling by i %
            // 4, and with the low 16 bits of (i - 4) * STRING_KEY.
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * STRING_KEY);
        }
        return new String(chars, 4, chars.length - 4);
    }

}
