package app

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * Check that all given permissions have been granted by verifying that each entry in the
     * given array is of the value {@link PackageManager#PERMISSION_GRANTED}.
     * @see Activity#onRequestPermissionsResult(int, String[], int[])
     */
    fun verifyGrants(grantResults: IntArray): Boolean {
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * Return a boolean indicating whether the permissions have been fully granted
     * and calling a request permissions function if the permission has not been granted.
     * @param activity is a context where the request occurs.
     * @param permissions is the permission list to request.
     * @param code is a permission identification code: used for asserting the permission
     *             has been granted by analyzing the Activity#onRequestPermissionsResult
     *             `requestCode` parameter argument.
     * @see requestPermissions
     * @see verifyGrants
     */
    fun checkPermissions(
        activity: Activity,
        permissions: Array<String>,
        code: Int
    ): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(activity, permissions, code)
                return false
            }
        }
        return true
    }

    private fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        code: Int
    ) {
        ActivityCompat.requestPermissions(activity, permissions, code)
    }

    fun hasPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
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

    fun verifyPermissions(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }//end if
        }
        return true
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
