package o

import android.app.Activity

object PermissionRequester {
    fun request(activity: Activity, requestCode: Int, permissionName: String) {
        `MediaControllerCompat$MediaControllerExtraData`.Data(activity, arrayOf(permissionName), requestCode)
    }
}
