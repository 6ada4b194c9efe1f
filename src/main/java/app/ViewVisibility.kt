/*
 * Sets each direct child to VISIBLE or GONE, leaving nested descendants unchanged.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.changeVisibility(visible: Boolean) = children.forEach {
    it.visibility = when (visible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}
