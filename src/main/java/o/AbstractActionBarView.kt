/*
 * Base view group for action bar parts that keeps the content height, the action menu presenter
 * and menu view, and a context themed for popups. A configuration change reads the bar height
 * again from actionBarStyle and passes the change on to the presenter. Touch and hover events are
 * always reported as consumed, so they never reach views behind the bar. animateVisibility starts
 * an alpha fade. Its VisibilityListener stores the fade in currentAnimation and applies the target
 * visibility when the fade ends. Subclasses lay out their children with measureChildView,
 * positionChild and offsetX, which move a horizontal cursor along the bar.
 */
package o

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.ViewCompat

abstract class AbstractActionBarView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Set when the superclass did not handle a hover enter. While it is set, later events of that
     * hover skip the superclass until exit or cancel clears it.
     */
    private var hoverIntercepted: Boolean = false

    @JvmField
    protected var contentHeight: Int = 0

    @JvmField
    protected var actionMenuPresenter: ActionMenuPresenter? = null

    @JvmField
    protected var menuView: ActionMenuView? = null

    /**
     * Works like hoverIntercepted for touch: it is set when the superclass ignored ACTION_DOWN,
     * and up or cancel clears it.
     */
    private var touchIntercepted: Boolean = false

    /**
     * Holds the fade started by animateVisibility. The listener clears it when the fade ends
     * normally, and it is cancelled before a new fade or a direct visibility change.
     */
    @JvmField
    protected var currentAnimation: PropertyAnimation? = null

    @JvmField
    protected val visListener: VisibilityListener = VisibilityListener()

    @JvmField
    protected val popupContext: Context

    init {
        // Popups use the theme from actionBarPopupTheme when the attribute points to a resource
        val value = TypedValue()
        popupContext = if (context.theme.resolveAttribute(R.attr.actionBarPopupTheme, value, true)
            && value.resourceId != 0
        ) {
            ContextThemeWrapper(context, value.resourceId)
        } else {
            context
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val data: TypedArray = context.obtainStyledAttributes(
            null, R.styleable.ActionBar, R.attr.actionBarStyle, 0
        )
        // getLayoutDimension gives either a pixel size or a layout constant such as wrap_content,
        // and 0 when the style sets no height. setContentHeight then asks for a new layout.
        setContentHeight(data.getLayoutDimension(R.styleable.ActionBar_height, 0))
        // The TypedArray is not read after this point, and recycle returns it to the pool.
        data.recycle()
        val actionMenuPresenter = this.actionMenuPresenter
        if (actionMenuPresenter != null) {
            actionMenuPresenter.onConfigurationChanged(newConfig)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 0 = ACTION_DOWN, 1 = ACTION_UP, 3 = ACTION_CANCEL
        val n = event.actionMasked
        // A new gesture clears the flag, so the superclass gets this ACTION_DOWN again.
        if (n == 0) {
            touchIntercepted = false
        }
        if (!touchIntercepted && !super.onTouchEvent(event) && n == 0) {
            touchIntercepted = true
        }
        if (n == 1 || n == 3) {
            touchIntercepted = false
        }
        // The event is always reported as handled
        return true
    }

    override fun onHoverEvent(event: MotionEvent): Boolean {
        // 9 = ACTION_HOVER_ENTER, 10 = ACTION_HOVER_EXIT, 3 = ACTION_CANCEL
        val action = event.actionMasked
        if (action == 9) {
            hoverIntercepted = false
        }
        if (!hoverIntercepted && !super.onHoverEvent(event) && action == 9) {
            hoverIntercepted = true
        }
        if (action == 10 || action == 3) {
            hoverIntercepted = false
        }
        return true
    }

    open fun setContentHeight(n: Int) {
        contentHeight = n
        requestLayout()
    }

    open fun animateVisibility(toVisibility: Int, duration: Long): PropertyAnimation {
        currentAnimation?.cancel()
        // 0 is View.VISIBLE. A hidden view starts the fade-in from fully transparent. A view that
        // is already visible fades up from its current alpha.
        if (toVisibility == 0) {
            if (visibility != 0) {
                alpha = 0.0f
            }
            val viewPropertyAnimator = ViewCompat.animate(this).alpha(1.0f)
            viewPropertyAnimator.setDuration(duration)
            // attach stores this animator as currentAnimation along with the target, so the
            // listener can apply that visibility when the fade ends.
            viewPropertyAnimator.setListener(visListener.attach(viewPropertyAnimator, toVisibility))
            return viewPropertyAnimator
        }
        // Any other target, such as INVISIBLE or GONE, fades to transparent. Visibility changes
        // only once the listener sees the end of the fade.
        val viewPropertyAnimator = ViewCompat.animate(this).alpha(0.0f)
        viewPropertyAnimator.setDuration(duration)
        viewPropertyAnimator.setListener(visListener.attach(viewPropertyAnimator, toVisibility))
        return viewPropertyAnimator
    }

    override fun setVisibility(n: Int) {
        // Only a real change cancels the running fade, so setting the current value again leaves
        // the animation alone.
        if (n != visibility) {
            currentAnimation?.cancel()
            super.setVisibility(n)
        }
    }

    open fun isOverflowMenuShowing(): Boolean {
        val actionMenuPresenter = this.actionMenuPresenter
        // Returns false when there is no presenter; otherwise it returns whatever the presenter's
        // valueOf() gives.
        return actionMenuPresenter != null && actionMenuPresenter.valueOf()
    }

    protected open fun measureChildView(child: View, availableWidth: Int, childSpecHeight: Int, spacing: Int): Int {
        // Int.MIN_VALUE is the MeasureSpec.AT_MOST mode, so the child may be as wide as
        // availableWidth. For example, 300 available, a 120-wide child and 8 spacing leave 172; a
        // 300-wide child leaves 0, not -8.
        child.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Int.MIN_VALUE), childSpecHeight)
        return Math.max(0, availableWidth - child.measuredWidth - spacing)
    }

    protected open fun positionChild(child: View, x: Int, y: Int, contentWidth: Int, isLefToRight: Boolean): Int {
        val n = child.measuredWidth
        val n2 = child.measuredHeight
        // Centers the child vertically inside the given height
        val n3 = y + (contentWidth - n2) / 2
        // When the flag is true, x is the child's right edge and the result is negative, so adding
        // the result to x gives the next cursor position. For example, x 200 and width 50 give
        // left 150, right 200, and -50 is returned.
        if (isLefToRight) {
            child.layout(x - n, n3, x, n2 + n3)
        } else {
            child.layout(x, n3, x + n, n2 + n3)
        }
        return if (isLefToRight) -n else n
    }

    companion object {
        @JvmStatic
        protected fun offsetX(x: Int, distance: Int, isLefToRight: Boolean): Int {
            // Moves the cursor the same way positionChild does, backwards when the flag is true.
            // For example, x 150 and distance 8 give 142.
            return if (isLefToRight) x - distance else x + distance
        }
    }

    /**
     * A single instance serves every fade, so each new attach replaces the previous target
     * visibility.
     */
    protected open inner class VisibilityListener : ViewAnimationListener {
        internal var finalVisibility: Int = 0
        private var canceled: Boolean = false

        open fun attach(viewPropertyAnimator: PropertyAnimation, finalVisibility: Int): VisibilityListener {
            currentAnimation = viewPropertyAnimator
            this.finalVisibility = finalVisibility
            return this
        }

        override fun onAnimationStart(view: View?) {
            // Calls ViewGroup.setVisibility directly and skips this class's override, which would
            // cancel the fade that is just starting. The view is shown for a fade-out too.
            super@AbstractActionBarView.setVisibility(View.VISIBLE)
            canceled = false
        }

        override fun onAnimationEnd(view: View?) {
            // A cancelled fade leaves the visibility and currentAnimation as they were. The caller
            // that cancelled it sets the state itself.
            if (canceled) {
                return
            }
            currentAnimation = null
            super@AbstractActionBarView.setVisibility(finalVisibility)
        }

        override fun onAnimationCancel(view: View?) {
            canceled = true
        }
    }
}
