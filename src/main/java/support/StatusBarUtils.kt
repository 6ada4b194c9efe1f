package support

import android.app.Activity

/** Paints the status bar of an activity. */
object StatusBarUtils {
    /** [color] is a color value, not a resource id. */
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
