@file:JvmName("CollapsingToolbarLayouts")

package ui

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Sets the int option of the layout's [AppBarLayout.LayoutParams] to 0 and applies the params again.
 * Throws a [NullPointerException] when the layout has no layout params.
 */
fun clearScrollFlags(collapsingToolbarLayout: CollapsingToolbarLayout) {
    val layoutParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
    layoutParams.setScrollFlags(0)
    collapsingToolbarLayout.layoutParams = layoutParams
}
