package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import o.MediaControllerCompat

object CustomCardInformation {

  private val permissionList = arrayListOf(
      Manifest.permission.RECORD_AUDIO
  )

  val permissions: ArrayList<String>
    get() = permissionList

  fun hasPermissions(context: Context?, permissions: ArrayList<String>): Boolean {
    context?.let {
      permissions.map {
        val status = MediaControllerCompat.TransportControlsApi23.GradientCard0(context, it)
        if (status != PackageManager.PERMISSION_GRANTED) {
          return false

        }
      }
      return true
    } ?: return false
  }

}
