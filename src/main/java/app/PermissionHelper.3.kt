package app

import android.app.Activity
import android.content.pm.PackageManager
import o.`MediaControllerCompat$MediaControllerExtraData`
import o.`MediaControllerCompat$TransportControlsApi23`

/**
 * Utility for handling Runtime permissions requests.
 */
object PermissionHelper {

    /**
     * Check a array of permissions. If it does not have permission, it will make the request to the OS.
     *
     * @param activity the activity that is requesting the permission.
     * @param permissions the array of permissions.
     * @param requestCode the ID for the request.
     *
     * @return true if all permissions are already granted, false if a request was started.
     */
    fun checkPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        if (permissions.all { permission -> `MediaControllerCompat$TransportControlsApi23`.GradientCard0(activity, permission) == PackageManager.PERMISSION_GRANTED }) {
            return true
        } else {
            requestPermissions(activity, permissions, requestCode)
        }

        return false
    }

    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        `MediaControllerCompat$MediaControllerExtraData`.Data(activity, permissions, requestCode)
    }

    /**
     * @param grantResults array of results of a permissions request.
     *
     * @return true if all the requested permissions were granted.
     */
    fun allGranted(grantResults: IntArray): Boolean {
        return grantResults.all { grantResult -> grantResult == PackageManager.PERMISSION_GRANTED }
    }
}
