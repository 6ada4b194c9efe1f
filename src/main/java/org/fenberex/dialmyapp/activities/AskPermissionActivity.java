/*
 * Runs a one-shot permission prompt. On creation it shows a layout and, if a permission whose name
 * comes from decryptChars is not granted, reports a request event through GAManager and asks for
 * that permission. It may also show a Huawei protected-apps alert, depending on the app
 * configuration. When the user answers, onRequestPermissionsResult reports the first permission
 * and its result, schedules the next user-data update and closes the activity. The static counters
 * cardSelected and dnsState change on each call and pick the per-character branch in decryptChars.
 */
package org.fenberex.dialmyapp.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.ViewConfiguration;


import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.UtilsHuawei;
import androidx.core.app.ActivityCompat;

public class AskPermissionActivity extends AppAwareActivity {
    private static int cardSelected;
    /**
     * Only the low 16 bits of this key reach the output, because each decoded value is cast to
     * char.
     */
    private static long key = 9002690948940814021L;
    private static int dnsState = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LibraryResourcesIdentifierUtil.getLayoutIdentifier(this, ""));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The key subtracts the sign of the elapsed realtime, which is positive once the device is
        // running, so it is normally 57774 - 1 = 57773.
        if (!PermissionUtils.checkPermissionGranted(this, decryptChars(new char[]{}, 57774 - (elapsedRealtimeNanos > 0 ? 1 : (elapsedRealtimeNanos == 0 ? 0 : -1))).intern())) {
            int i = cardSelected + 115;
            dnsState = i % 128;
            // The key uses the sixth character of the package name, so codePointAt(5) throws if
            // the package name is shorter than six characters.
            GAManager.sendPermissionsStatic(application, "request_permission", decryptChars(new char[]{}, getPackageName().codePointAt(5) + 57657).intern());
            // Request code 128 is never compared in onRequestPermissionsResult, which treats any
            // result the same way.
            ActivityCompat.requestPermissions(this, new String[]{decryptChars(new char[]{}, getPackageName().length() + 57760).intern()}, 128);
        }
        // Checked whether or not the permission was already granted.
        if (application.getConfiguration().shouldShowHuaweiDialog()) {
            UtilsHuawei.handleProtectedAppsAlert(this,
                    getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_title")),
                    getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_message")),
                    getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_ok_button")),
                    getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_dont_show_again")));
        }
        int i = dnsState + 89;
        cardSelected = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int i = cardSelected + 41;
        dnsState = i % 128;
        if (i % 2 == 0) {
            int length = permissions.length;
            int i3 = 81 / 0;
        }
        // Guards the reads of permissions[0] and grantResults[0]. An empty result, as Android
        // returns when the request is interrupted, skips reporting but still schedules the update
        // and finishes.
        if (!(permissions.length <= 0)) {
            // The event text is the permission name without its android.permission. prefix, then a
            // decoded string, then the grant result as a number (0 granted, -1 denied).
            GAManager.sendPermissionsStatic(application, "permissions_result", permissions[0].replace("android.permission.", "") + decryptChars(new char[]{}, 51479 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern() + grantResults[0]);
            int i4 = cardSelected + 35;
            dnsState = i4 % 128;
            int i5 = i4 % 2;
        }
        Bundle extras = new Bundle();
        extras.putBoolean("force", true);
        // Runs whatever the user chose, so a denial still schedules the next update.
        InjectingRef.getManager(application).get(UserDataManager.class).scheduleNextUpdate();
        finish();
    }

    // Decodes an obfuscated string using the static key.
    private static String decryptChars(char[] cArr, int i) {
        int i2 = cardSelected + 63;
        dnsState = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr2 = new char[cArr.length];
        int i4 = 0;
        while (i4 < cArr.length) {
            int i5 = dnsState + 17;
            cardSelected = i5 % 128;
            // The parity of the running counter picks the branch for each slot. The odd branch
            // adds the key to the char XOR (i4 << i) and jumps 122 slots ahead, leaving skipped
            // slots as char 0. The even branch XORs i4 * i, the char and the low key bits, then
            // moves one slot on.
            if (i5 % 2 != 0) {
                cArr2[i4] = (char) ((cArr[i4] ^ (i4 << i)) + key);
                i4 += 122;
                continue;
            }
            cArr2[i4] = (char) ((i4 * i) ^ cArr[i4] ^ ((char) key));
            i4++;
        }
        return new String(cArr2);
    }
}
