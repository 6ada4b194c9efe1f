/*
 * Checks runtime permissions, requests them when any is missing, and reads the outcome from grant
 * results.
 */
package app

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionChecker {

    fun hasPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        // Stops at the first missing permission and requests the whole array; the answer arrives
        // later through the activity's callback with requestCode. An empty array returns true.
        permissions.forEach { permission ->
            val isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                requestPermissions(activity, permissions, requestCode)
                return false
            }
        }
        return true
    }

    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        activity.run {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /**
     * True when every entry is 0, which is PERMISSION_GRANTED; an empty array also counts as
     * granted.
     */
    fun isGranted(grantResults: IntArray) = !grantResults.any { it != 0 }
}
