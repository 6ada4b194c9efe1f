/*
 * Holds a fixed list of required runtime permissions, here only RECORD_AUDIO, and uses
 * ContextCompat to check whether a context has been granted every one of them.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object CustomCardInformation {

  private val permissionList = arrayListOf(
      Manifest.permission.RECORD_AUDIO
  )

  val permissions: ArrayList<String>
    get() = permissionList

  /**
   * A null context yields false, an empty list yields true, and the first denied permission
   * returns false at once.
   */
  fun hasPermissions(context: Context?, permissions: ArrayList<String>): Boolean {
    context?.let {
      permissions.map {
        val status = ContextCompat.checkSelfPermission(context, it)
        if (status != PackageManager.PERMISSION_GRANTED) {
          return false

        }
      }
      return true
    } ?: return false
  }

}
