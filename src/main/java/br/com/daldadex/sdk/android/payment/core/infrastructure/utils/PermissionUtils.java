/*
 * Checks permission outcomes: each method scans its arguments and returns false at the first one
 * not equal to PERMISSION_GRANTED, and true otherwise, including when no arguments are passed.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static final int REQUEST_CALLPHONE = 3;

    private PermissionUtils() {
    }

    /**
     * Verifica grandtResults de resquestPermissionResult
     *
     * @param grantResults resultado da requisicao de permissao
     * @return grantResults garantidos
     */
    public static boolean verifyPermissions(int... grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Queries the current grant state of each named permission in the given context, not the
     * results of a request.
     */
    public static boolean hasSelfPermissions(final Context context, final String... permissions) {

        for (final String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;

        return true;
    }
}
