package util

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * Helpers of the card tracking screens (StageView): a color the backend sends as text ("#RRGGBB"),
 * a color of the app's resources, and a text handed to the screen reader as its own spannable copy.
 */

/** The color that this text ("#RRGGBB" or "#AARRGGBB") names. */
fun String.toColor(): Int = Color.parseColor(this)

/** The color of the resource, for the context's theme. */
fun Context.getColorSelector(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The text as a spannable, to be read out as the view's content description. */
fun Context.setUpSpannable(text: String): CharSequence = SpannableString(text)
