/*
 * Callback contract for passing a permission outcome, with an activity and an integer code.
 */
package common

import androidx.appcompat.app.AppCompatActivity

interface PermissionResultListener {

    fun onPermissionResult(activity: AppCompatActivity, code: Int)
}
