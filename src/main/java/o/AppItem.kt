package o

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One app of the offline-help app list: its icon, the string holding its package name (to check
 * whether it is installed and to open or install it), the string holding its name, and its card
 * resource.
 */
data class AppItem(
    @DrawableRes val iconRes: Int,
    @StringRes val packageRes: Int,
    @StringRes val nameRes: Int,
    val cardRes: Int
)
