package br.com.daldadex.pf.ui.view.tabbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The bar of tabs at the bottom of the logged screens. It slides in and out (a Boolean true skips the
 * animation), hides while a list scrolls down and comes back when it scrolls up. Its tabs are the children
 * of the screen's tab container; the first one is the home tab.
 */
open class TabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val container by lazy(ContainerProvider(this))

    private var animating = false
    private var showing = true

    private val tabs: List<View>
        get() {
            val layout = container as LinearLayout? ?: return emptyList()
            return (0 until layout.childCount).map { layout.getChildAt(it) }
        }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    /** Moves the bar down by the given number of pixels from its resting place. */
    fun updatePosition(offset: Int) {
        translationY = offset.toFloat()
    }

    fun onShowAnimationEnd() {
        clearAnimation()
        updatePosition(0)
    }

    @JvmOverloads
    fun show(immediately: Boolean = false) {
        if (showing || animating) return
        visibility = View.VISIBLE
        if (immediately) {
            updatePosition(0)
            setShowing(true)
            onShowAnimationEnd()
            return
        }
        val animation = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
        animation.duration = ANIMATION_DURATION
        animation.setAnimationListener(ShowAnimationListener(this))
        startAnimation(animation)
    }

    @JvmOverloads
    fun hide(immediately: Boolean = false) {
        if (!showing || animating) return
        if (immediately) {
            setShowing(false)
            visibility = View.GONE
            return
        }
        val animation = TranslateAnimation(0f, 0f, 0f, height.toFloat())
        animation.duration = ANIMATION_DURATION
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                setAnimating(true)
            }

            override fun onAnimationEnd(animation: Animation) {
                setAnimating(false)
                setShowing(false)
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        startAnimation(animation)
    }

    fun setVisible(visible: Boolean) {
        clearAnimation()
        setAnimating(false)
        setShowing(visible)
        updatePosition(0)
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Brings a bar that a scroll moved away back to its resting place. */
    fun reset() {
        clearAnimation()
        setAnimating(false)
        updatePosition(0)
        setShowing(visibility == View.VISIBLE)
    }

    /** A list listener that hides the bar while the list scrolls down and shows it when it scrolls up. */
    fun getScrollListener(): AbsListView.OnScrollListener {
        return object : AbsListView.OnScrollListener {
            private var lastFirstVisibleItem = 0

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                if (firstVisibleItem > lastFirstVisibleItem) {
                    hide()
                } else if (firstVisibleItem < lastFirstVisibleItem) {
                    show()
                }
                lastFirstVisibleItem = firstVisibleItem
            }
        }
    }

    /** Selects the home tab, or leaves no tab selected. */
    fun update(homeSelected: Boolean) {
        resetSelection()
        if (homeSelected) tabs.firstOrNull()?.isSelected = true
    }

    fun resetSelection() {
        tabs.forEach { it.isSelected = false }
    }

    fun refresh() {
        (container as LinearLayout?)?.refreshDrawableState()
        requestLayout()
    }

    fun refresh(homeSelected: Boolean) {
        update(homeSelected)
        refresh()
    }

    /** Writes the tab labels in the theme's accent colour. */
    fun setTextAccentColor() {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) return
        val color = if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        tabs.forEach { setTextColor(it, color) }
    }

    private fun setTextColor(view: View, color: Int) {
        if (view is TextView) {
            view.setTextColor(color)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) setTextColor(view.getChildAt(i), color)
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
