/*
 * Converts dp to whole pixels by system density, truncating fractions.
 */
@file:JvmName("DimensionConverter")

package app

import android.content.res.Resources

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
