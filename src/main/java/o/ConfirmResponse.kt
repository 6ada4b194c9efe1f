/*
 * Checks runtime permissions for an activity and reads the results of a permission request.
 */
package o

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object ConfirmResponse {
    /**
     * Returns true only if every permission is already granted. At the first missing one, it
     * requests the whole array and returns false. The outcome arrives later with requestCode. An
     * empty array returns true.
     */
    fun hasPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                requestPermissions(activity, permissions, requestCode)
                return false
            }
        }
        return true
    }

    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * An empty results array also returns true.
     */
    fun allGranted(grantResults: IntArray): Boolean {
        for (r in grantResults) {
            if (r != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
