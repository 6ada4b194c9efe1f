package o

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
    fun request(activity: Activity, requestCode: Int, permissionName: String) {
        ActivityCompat.requestPermissions(activity, arrayOf(permissionName), requestCode)
    }
}
