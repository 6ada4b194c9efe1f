package o

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionChecker {

    /**
     * Check if all the permissions are granted
     *
     * @param context the context to check the permissions
     * @param permissions the permissions to check
     *
     * @return true if all the permissions are granted. False if not
     */
    fun allGranted(context: Context, permissions: List<String>) =
        permissions.all {
            ActivityCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Check if all the permissions granted
     *
     * @param grantResults The grant results for the corresponding permissions
     *
     * @return true if all the permissions are granted. False if not
     */
    fun allResultsZero(grantResults: IntArray) = grantResults.none { it != 0 }
}
