/*
 * Gives Java callers a static entry point that forwards a permission request to ActivityCompat.
 * The result arrives in the activity's onRequestPermissionsResult with the same requestCode.
 */
package o

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
