package o

import android.content.Context
import android.view.Display
import android.view.WindowManager

object DisplayHelper {

    /**
     * The display that the context's window manager shows on by default.
     */
    @JvmStatic
    fun getDisplay(context: Context): Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
}
