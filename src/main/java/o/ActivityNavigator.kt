/*
 * Activity helpers: keep the screen awake, or start another activity with optional extras and then
 * finish the current one.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

fun keepScreenOn(activity: Activity) {
    // WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.startActivityAndFinish(target: Class<*>, extras: (Bundle) -> Unit = {}) {
    val intent = Intent(this, target)
    val bundle = Bundle()
    // The lambda fills the bundle before it is attached to the intent; the default lambda adds no
    // extras.
    extras(bundle)
    intent.putExtras(bundle)
    startActivity(intent)
    finish()
}
