package shared

import android.widget.TextView
import androidx.core.view.ViewCompat

/** Helpers for the views of the logged screens' bars. */
object ViewUtils {

    /** Marks the screen's title view as a heading, so that accessibility services announce it as one. */
    @JvmStatic
    fun setupTitle(title: TextView?) {
        if (title != null) ViewCompat.setAccessibilityHeading(title, true)
    }
}
