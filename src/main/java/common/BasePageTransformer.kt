/*
 * Implements ViewPager.PageTransformer so that each page's transform properties return to a fixed
 * baseline before a subclass applies its own effect. transformPage calls resetPage first and then
 * transformPageInternal, so a subclass only needs to set the properties it changes.
 */
package common

import android.view.View
import androidx.viewpager.widget.ViewPager

abstract class BasePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        resetPage(page, position)
        transformPageInternal(page, position)
    }

    protected abstract fun transformPageInternal(page: View, position: Float)

    private fun resetPage(page: View, position: Float) {
        val offset = page.width * position
        page.rotationX = 0f
        page.rotationY = 0f
        page.rotation = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.pivotX = 0f
        page.pivotY = 0f
        page.translationY = 0f
        // With isReversed false, translationX becomes -width * position; for example, a 400px page
        // at position 0.5 is moved 200px left.
        page.translationX = if (isReversed) 0f else -offset
        if (isCurrentPage) {
            // isCurrentPage is always true, so this branch always runs. Pages at position -1 or
            // below, or at 1 or above, become invisible, and pages in between stay opaque.
            page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
            page.isEnabled = false
        } else {
            page.isEnabled = true
            page.alpha = 1f
        }
    }

    protected fun clampMin(value: Float, minValue: Float) = if (value < minValue) minValue else value

    private val isCurrentPage: Boolean
        get() = true
    private val isReversed: Boolean
        get() = false
}
