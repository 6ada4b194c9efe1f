package support

import android.app.Activity
import android.view.WindowManager

/**
 * Sets up the window of a screen that shows the customer's Pix keys and their QR codes: its content is
 * kept out of screenshots and of the recent apps' previews.
 */
object ScreenSetup {

    @JvmStatic
    fun configure(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
