package app

import android.app.Activity
import android.content.pm.PackageManager
import o.MediaControllerCompat

object PermissionHelper {

    fun hasPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        for (permission in permissions) {
            if (MediaControllerCompat.TransportControlsApi23.GradientCard0(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(activity, permissions, requestCode)
                return false
            }//end if
        }
        return true
    }

    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        MediaControllerCompat.MediaControllerExtraData.Data(
            activity,
            permissions,
            requestCode
        )
    }

    fun verifyPermissions(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }//end if
        }
        return true
    }

}
