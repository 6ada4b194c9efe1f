/*
 * Checks Android runtime permissions and asks for missing ones. The onGranted callback runs only
 * when the permission is already held, so a grant made in the dialog must be handled through the
 * result check instead.
 */
package common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionHelper {

    fun requestPermission(
        activity: Activity,
        permission: String,
        onGranted: () -> Unit
    ) {
        if (isGranted(activity, permission)) {
            onGranted()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer arrives later at the activity with request code 1234.
            activity.requestPermissions(
                arrayOf(permission),
                1234
            )
        }
    }

    /** Returns true only when every entry of [grantResults] is granted. */
    fun onRequestPermissionsResult(vararg grantResults: Int): Boolean {
        // An empty result array passes the loop and yields true.
        for (result in grantResults)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        return true
    }

    /**
     * Stops at the first permission not granted; with no permissions it returns true.
     */
    private fun isGranted(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            val result = ContextCompat.checkSelfPermission(context, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }
}
