package common

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

/** Puts a text appearance or a text colour on several text views at once. */
class TextStyler private constructor() {

    /** Sets the text appearance style (a style resource) on each of views; null views are skipped. */
    fun applyTextStyle(context: Context, style: Int, vararg views: TextView?) {
        if (style == 0) return
        views.forEach { view -> view?.let { TextViewCompat.setTextAppearance(it, style) } }
    }

    /** Sets the colour colorRes on the text of each of views; null views are skipped. */
    fun applyTextColor(context: Context, colorRes: Int, vararg views: TextView?) {
        val color = ContextCompat.getColor(context, colorRes)
        views.forEach { view -> view?.setTextColor(color) }
    }

    companion object {
        @JvmStatic
        val instance: TextStyler = TextStyler()
    }
}
