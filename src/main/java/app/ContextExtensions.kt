/*
 * Context helpers that convert dp to whole pixels and load colour state lists, drawables and fonts
 * through the androidx compat loaders.
 */
package app

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * The result is truncated toward zero: 3 dp at density 1.5 gives 4.5, returned as 4.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
/**
 * The !! throws on a null lookup, unlike the drawable and font helpers, which pass null on.
 */
fun Context.getContextColorStateList(resId: Int): ColorStateList = ContextCompat.getColorStateList(this, resId)!!
fun Context.getContextDrawable(drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Context.getContextFont(fontId: Int): Typeface? = ResourcesCompat.getFont(this, fontId)
