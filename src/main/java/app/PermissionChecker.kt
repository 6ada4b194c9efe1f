package app

import android.app.Activity
import android.content.pm.PackageManager
import o.`MediaControllerCompat$MediaControllerExtraData`
import o.`MediaControllerCompat$TransportControlsApi23`

object PermissionChecker {

    fun hasPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        permissions.forEach { permission ->
            val isGranted = `MediaControllerCompat$TransportControlsApi23`.GradientCard0(activity, permission) == PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                requestPermissions(activity, permissions, requestCode)
                return false
            }
        }
        return true
    }

    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        activity.run {
            `MediaControllerCompat$MediaControllerExtraData`.Data(activity, permissions, requestCode)
        }
    }

    fun isGranted(grantResults: IntArray) = !grantResults.any { it != 0 }
}
