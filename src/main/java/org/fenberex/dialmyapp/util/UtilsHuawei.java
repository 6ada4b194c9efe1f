package org.fenberex.dialmyapp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Huawei phones stop apps that aren't on their "protected apps" list when the screen goes off, which
 * keeps calls from being recognized. handleProtectedAppsAlert asks the user once to put the app on the
 * list: OK opens Huawei's protected-apps screen, the other button stops the question for good.
 */
public final class UtilsHuawei {
    private static final String PREFS = "UtilsHuawei";
    private static final String SKIP = "skipProtectedAppsMessage";

    private UtilsHuawei() {
    }

    public static void handleProtectedAppsAlert(final Activity activity, String title, String message, String okButton, String dontShowAgainButton) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(SKIP, false)) {
            return;
        }
        final Intent intent = new Intent().setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(dontShowAgainButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(SKIP, true).apply();
                    }
                })
                .show();
    }
}
