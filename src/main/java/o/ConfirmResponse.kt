package o

import android.app.Activity
import o.`MediaControllerCompat$MediaControllerExtraData`
import o.`MediaControllerCompat$TransportControlsApi23`

object ConfirmResponse {
    fun hasPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        for (p in permissions) {
            if (`MediaControllerCompat$TransportControlsApi23`.GradientCard0(activity, p) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                requestPermissions(activity, permissions, requestCode)
                return false
            }
        }
        return true
    }

    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        `MediaControllerCompat$MediaControllerExtraData`.Data(activity, permissions, requestCode)
    }

    fun allGranted(grantResults: IntArray): Boolean {
        for (r in grantResults) {
            if (r != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
