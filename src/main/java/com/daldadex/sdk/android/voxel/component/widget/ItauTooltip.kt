/*
 * Builds a text tooltip that floats in a PopupWindow next to an anchor view. The Builder collects
 * the options, and the constructor copies them, turns the gravity into an absolute side, builds
 * the view tree and sets up the popup. That tree is an outer LinearLayout holding a rounded text
 * box and an arrow, in an order chosen by the side. show() posts the popup, then uses a one-shot
 * layout listener to move it beside the anchor. That listener chains a second one that slides the
 * arrow to the anchor's center and adds a scroll listener that keeps repositioning it. Clicks,
 * anchor detach and loss of accessibility focus all lead to dismiss(), and the popup's dismiss
 * callback removes the listeners.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.daldadex.sdk.android.voxel.component.util.ViewUtils
import support.R
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

/**
 * Widget that provides a text tooltip.
 */
class ItauTooltip(builder: Builder) {

    /**
     * Context from which the tooltip will be drawn.
     */
    private var context: Context

    /**
     * Background color. Defines the background color of the tooltip.
     * The default color is [R.color.itau_blue].
     */
    @ColorInt
    private var backgroundColor: Int = 0

    /**
     * Text color. Defines the text and dismiss icon color of the tooltip.
     * The default color is [R.color.itau_N0].
     */
    @ColorInt
    private var textColor: Int = 0

    /**
     * Indicates that the dismiss button will be displayed.
     */
    private var showDismissButton: Boolean = false

    /**
     * Indicates the text alignment.
     */
    private var textAlignment: Int = 0

    /**
     * Max text lines
     */
    private var maxLine: Int = 0

    /**
     * View that provides the anchor information.
     */
    private var anchorView: View

    /**
     * View that hosts the arrow and content text view.
     * Content view have only two children, the content
     * text view with the arrow.
     *
     * The position of the arrow will depends of the [gravity] value.
     */
    private lateinit var contentView: LinearLayout

    /**
     * Content text view. Provides a rounded rectangle background to application
     * and to host the text and dismiss views.
     */
    private lateinit var contentTextView: LinearLayout

    /**
     * Text view label.
     */
    private lateinit var textView: TextView

    /**
     * Dismiss text view. Provide the close action for the tooltip.
     */
    private lateinit var dismissView: TextView

    /**
     * Arrow view.
     */
    private lateinit var arrowView: View

    /**
     * Padding parameter for the content view
     */
    private var padding: Int = 0

    /**
     * Popup window. This will provide the floating part of the view.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Gravity value. Could be [START], [TOP], [END],
     * and [BOTTOM].
     */
    private var gravity: Int = 0
    /**
     * Indicates that the animation will be altered.
     * The default position of the content view depends of
     * the anchor view position.
     */
    private var showAnimationZoomInCenter: Boolean = false

    /**
     * Text that will be displayed by the tooltip.
     */
    private var text: String
    /**
     * Caller's callback, run from the popup's own dismiss listener after the anchor listeners are
     * removed.
     */
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * Created once in init so the same instance added in the layout listener can be removed in the
     * dismiss callback.
     */
    private var onScrollChangeListener: ViewTreeObserver.OnScrollChangedListener
    private var onAttachStateChangeListener: View.OnAttachStateChangeListener

    /**
     * Attached by addCloseDelegate to focusable leaf views of the popup; any accessibility action
     * on one schedules checkFocus 100 ms later instead of dismissing right away.
     */
    private val accessibilityDelegateCompat = object : AccessibilityDelegateCompat() {
        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            popupWindow.contentView.postDelayed(checkFocus, DELAY)
            return super.performAccessibilityAction(host, action, args)
        }
    }

    /**
     * Dismisses only if focus has left the popup's content view by the time it runs, so an action
     * that keeps focus inside the tooltip leaves it open.
     */
    private val checkFocus = Runnable {
        if (!popupWindow.contentView.hasFocus()) {
            dismiss()
        }
    }

    /**
     * Reads the popup's state directly; it is false before the first show and after dismissal.
     */
    val isShowing: Boolean get() = popupWindow.isShowing

    init {
        context = builder.context
        backgroundColor = builder.backgroundColor
        textColor = builder.textColor
        showDismissButton = builder.showDismissButton
        showAnimationZoomInCenter = builder.showAnimationZoomInCenter
        textAlignment = builder.textAlignment
        maxLine = builder.textMaxLine
        // A single padding size is used both around the text box and on the sides of the outer
        // layout.
        padding = context.resources.getDimensionPixelSize(R.dimen.itau_alt_padding_medium)
        // Resolves START/END into LEFT/RIGHT using the anchor's layout direction (START becomes
        // RIGHT under right-to-left), so later checks can compare against LEFT, TOP, RIGHT and
        // BOTTOM only. The builder default of 0 stays 0.
        gravity = Gravity.getAbsoluteGravity(builder.gravity, ViewCompat.getLayoutDirection(builder.anchorView))

        // Throws a NullPointerException if neither setText overload was called on the builder.
        text = builder.text!!
        anchorView = builder.anchorView
        onDismissListener = builder.onDismissListener
        onScrollChangeListener = getOnScrollChangedListener()
        onAttachStateChangeListener = getOnAttachStateChangeListener()

        // Must run last, because building the views reads the colors, flags, gravity, text and
        // anchor assigned above.
        setupPopupWindow()
    }

    /**
     * The getters below return views created in setupPopupWindow, which the constructor always
     * runs, so the lateinit fields are set by the time they can be called.
     */
    internal fun getTextView(): TextView = textView

    internal fun getArrowView(): View = arrowView

    internal fun getContentView(): View = contentView

    /**
     * Shows the tooltip on the [anchorView].
     */
    fun show() {
        // Guards against adding a second set of listeners while the popup is already visible.
        if (!isShowing) {
            contentView.viewTreeObserver.addOnGlobalLayoutListener(getLocationOnGlobalLayoutListener())
            anchorView.addOnAttachStateChangeListener(onAttachStateChangeListener)

            // Posting defers showing to the anchor's message queue. showAsDropDown first drops the
            // popup below the anchor, and the global layout listener then moves it to the side
            // chosen by gravity.
            anchorView.post {
                popupWindow.showAsDropDown(anchorView)
                val view = popupWindow.contentView
                view.contentDescription = text
                ViewCompat.setAccessibilityLiveRegion(view, View.ACCESSIBILITY_LIVE_REGION_POLITE)
                // Runs 400 ms later. If nothing in the popup has focus by then, it makes the
                // content focusable, requests focus, signals a content change and, on API 19+,
                // announces the tooltip text.
                view.postDelayed({
                    if (!view.hasFocus()) {
                        setFocusableView(view)
                        view.apply {
                            requestFocus()
                            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                view.announceForAccessibility(view.contentDescription)
                            }
                        }

                    }
                }, DELAY_ONE_SECOND)
            }
        }
    }


    /**
     * Replaces the anchor's accessibility delegate with one that reports it as a button. It then
     * attaches the close delegate to the popup's focusable views before closing, so the popup's
     * dismiss listener still performs the listener cleanup.
     */
    fun dismiss() {
        ViewCompat.setAccessibilityDelegate(anchorView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.CardSelected)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.values)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.getItem)
                info.setClassName("android.widget.Button")
            }
        })

        addCloseDelegate(popupWindow.contentView, LEVEL, MAX_LEVEL)
        popupWindow.dismiss()
    }

    /**
     * Walks the popup's view tree depth-first. At level 0 it starts from the content view's
     * parent, so siblings are included. ViewGroups are descended into while level < maxLevel.
     * Leaves, and groups reached at the limit, get accessibilityDelegateCompat only if focusable.
     */
    private fun addCloseDelegate(view: View, level: Int, maxLevel: Int) {
        if (view.parent is ViewGroup) {

            val contentView = view
            // At the first call the loop covers the children of the content view's parent; at
            // deeper levels it covers the view's own children.
            val viewParent = if (level == LEVEL) contentView.parent as ViewGroup else contentView as ViewGroup

            viewParent.childCount

            for (index in 0 until viewParent.childCount) {
                val childView = viewParent.getChildAt(index)

                // With LEVEL 0 and MAX_LEVEL 6, groups nested more than six levels below the start
                // are treated like leaves and are only tagged if focusable themselves.
                if (childView is ViewGroup && (level < maxLevel)) {
                    addCloseDelegate(childView, level + 1, maxLevel)
                } else {
                    if (childView.isFocusable) {
                        ViewCompat.setAccessibilityDelegate(childView, accessibilityDelegateCompat)
                    }
                }
            }
        }
    }

    private fun setupPopupWindow() {
        popupWindow = PopupWindow(context)
        popupWindow.apply {
            // Clipping is disabled so that update() can place the popup at coordinates partly
            // outside the screen rather than having them adjusted.
            isClippingEnabled = false
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = buildContentView()
            isOutsideTouchable = DEFAULT_CANCELABLE
            // Gives the popup a transparent background, so only the rounded box and arrow drawn by
            // the content are visible.
            setBackgroundDrawable(ColorDrawable())

            // Undoes what show() and the layout listener registered on the anchor, whichever way
            // the popup was closed.
            setOnDismissListener {
                anchorView.viewTreeObserver.removeOnScrollChangedListener(onScrollChangeListener)
                anchorView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
                onDismissListener?.onDismiss()
            }
        }

        // Keeps the outer content view itself out of accessibility, while the delegate below still
        // shapes the events it dispatches.
        ViewCompat.setImportantForAccessibility(popupWindow.contentView, View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        ViewCompat.setAccessibilityDelegate(popupWindow.contentView, object : AccessibilityDelegateCompat() {
            // Puts the tooltip text in the event's before-text, empties its text list and returns
            // true, so the event is reported as populated without asking the children.
            override fun dispatchPopulateAccessibilityEvent(host: View?, event: AccessibilityEvent?): Boolean {
                event?.setBeforeText(text)
                val list = event?.text
                list?.clear()
                return true
            }

            override fun onRequestSendAccessibilityEvent(host: ViewGroup?, child: View?, event: AccessibilityEvent?): Boolean {
                // Accessibility focus leaving any child of the popup closes the tooltip.
                if (event != null && event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                    dismiss()
                }

                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })

        // Makes the anchor report itself as a button to accessibility services for as long as this
        // delegate stays installed.
        ViewCompat.setAccessibilityDelegate(anchorView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.CardSelected)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.BaseActivity)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.valueOf)
                info.setClassName("android.widget.Button")
            }
        })
    }

    /**
     * Children are created first and added afterwards. The order depends on the side: for TOP or
     * the start side, the text box comes before the arrow; otherwise the arrow comes first, so it
     * sits on the edge facing the anchor in a vertical or horizontal layout.
     */
    private fun buildContentView(): View {
        createContentView()
        createContentTextView(backgroundColor)
        createTextView(textColor, maxLine, textAlignment)

        if (showDismissButton) {
            createDismissView(textColor)
        }

        createArrow()

        // Here gravity is already absolute, so it is compared with the absolute start side: LEFT
        // for left-to-right anchors, RIGHT for right-to-left.
        val startGravity = Gravity.getAbsoluteGravity(Gravity.START, ViewCompat.getLayoutDirection(anchorView))

        if (gravity == Gravity.TOP || gravity == startGravity) {
            contentTextView.addView(textView)

            if (showDismissButton) {
                contentTextView.addView(dismissView)
            }

            contentView.addView(contentTextView)
            contentView.addView(arrowView)
        } else {
            contentView.addView(arrowView)
            contentTextView.addView(textView)

            if (showDismissButton) {
                contentTextView.addView(dismissView)
            }

            contentView.addView(contentTextView)
        }

        return contentView
    }

    /**
     * Below API 26 this leaves focusability unchanged.
     */
    private fun setFocusableView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.focusable = View.FOCUSABLE
        }
    }

    private fun createContentView() {
        contentView = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // LEFT/RIGHT stack box and arrow side by side; TOP, BOTTOM and any other value,
            // including 0, stack them vertically.
            orientation = if (Gravity.isHorizontal(this@ItauTooltip.gravity)) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL

            // Without a dismiss button, tapping anywhere on the tooltip closes it; with one, only
            // the X does.
            if (!showDismissButton) {
                setOnClickListener { dismiss() }
                setFocusableView(this)
            }
        }

        // For above or below placement, horizontal padding leaves room around the box's sides,
        // while the arrow touches the box vertically.
        if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
            contentView.setPadding(padding, 0, padding, 0)
        }
    }

    private fun createContentTextView(@ColorInt backgroundColor: Int) {
        contentTextView = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL

            // Even padding on all sides separates the text and the X from the rounded background
            // edge.
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = context.resources.getDimension(R.dimen.itau_tooltip_corner_radius)
            }
        }
    }

    private fun createDismissView(@ColorInt textColor: Int) {
        dismissView = TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.Itau_Text_Icon)
            text = "X"
            gravity = Gravity.CENTER
            val dismissSize = context.resources.getDimensionPixelSize(R.dimen.itau_tooltip_dismiss_size)

            // Fixed width from the dismiss-size dimension, wrap height, plus a weight of 1 that
            // shares leftover width with the text view.
            layoutParams = LinearLayout.LayoutParams(dismissSize, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

            setTextColor(textColor)

            if (showDismissButton) {
                setOnClickListener { dismiss() }
                setFocusableView(this)
            }
        }
    }

    /**
     * The text is limited to maxLine lines, 3 unless the builder sets otherwise. Alignment is
     * applied only on API 17+, where setTextAlignment exists.
     */
    private fun createTextView(@ColorInt textColor: Int, maxLine: Int, textAlignment: Int) {
        textView = TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.Itau_Text_Small)
            text = this@ItauTooltip.text
            setMaxLines(maxLine)
            gravity = Gravity.CENTER
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                setTextAlignment(textAlignment)
            }
            // Match-parent width with weight 1 lets the text take the space in the box that the X
            // does not use.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                gravity = Gravity.CENTER
            }
            setTextColor(textColor)
        }
    }

    private fun createArrow() {
        arrowView = View(context)

        val arrowWidth = context.resources.getDimensionPixelSize(R.dimen.itau_tooltip_arrow_width)
        val arrowHeight = context.resources.getDimensionPixelSize(R.dimen.itau_tooltip_arrow_height)

        // The drawable gets the same color as the box and the gravity, so it matches the box and
        // faces the anchor.
        arrowView.background = ArrowDrawable(arrowWidth, arrowHeight, backgroundColor, gravity)

        // For TOP/BOTTOM the arrow is width by height. For the sides the two are swapped, so its
        // base always lies along the box edge; for example 20x10 becomes 10x20 for LEFT.
        val arrowParams = if (Gravity.isVertical(gravity)) {
            LinearLayout.LayoutParams(arrowWidth, arrowHeight, 0f)
        } else {
            LinearLayout.LayoutParams(arrowHeight, arrowWidth, 0f)
        }

        arrowParams.gravity = Gravity.CENTER

        arrowView.layoutParams = arrowParams
    }

    /**
     * Runs once per show, since it removes itself on the first layout pass, when the content size
     * is known. It then chains the arrow listener and starts following scroll before positioning.
     */
    private fun getLocationOnGlobalLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            contentView.viewTreeObserver.addOnGlobalLayoutListener(getArrowOnGlobalLayoutListener())
            anchorView.viewTreeObserver.addOnScrollChangedListener(onScrollChangeListener)

            val location = calculateLocation()
            // update() keeps the popup's width and height, which are WRAP_CONTENT, and only moves
            // it.
            popupWindow.update(location.x.toInt(), location.y.toInt(), popupWindow.width, popupWindow.height)

            if (showAnimationZoomInCenter) {
                animateZoomInCenter(context, contentView)
            }
        }
    }

    private fun animateZoomInCenter(context: Context, view: View) {
        // A zero start offset makes the zoom start as soon as the popup is positioned.
        AnimationUtils
                .loadAnimation(context, R.anim.itau_tooltip_anim_zoom_center)
                .apply { startOffset = 0 }
                .also { view.startAnimation(it) }
    }

    /**
     * Also one-shot. It needs the popup already moved, so it is registered from the location
     * listener to run on the next layout.
     */
    private fun getArrowOnGlobalLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val anchorRect = ViewUtils.calculateRectInWindow(anchorView)
            val contentRect = ViewUtils.calculateRectInWindow(contentView)

            // Points the arrow at the center of the anchor view
            if (Gravity.isVertical(gravity)) {
                // Converts the anchor's center into the content view's coordinates and centers the
                // arrow on it. For example, anchor center x 200, content left 125 and arrow width
                // 20 give x = 65.
                arrowView.x = anchorRect.centerX() - contentRect.left - arrowView.width / 2f
            } else {
                arrowView.y = anchorRect.centerY() - contentRect.top - arrowView.height / 2f
            }
        }
    }

    /**
     * Recomputes and reapplies the position on every scroll of the anchor's tree, so the tooltip
     * follows the anchor. Registered in the location listener and removed on dismiss.
     */
    private fun getOnScrollChangedListener(): ViewTreeObserver.OnScrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            calculateLocation().apply {
                popupWindow.update(x.toInt(), y.toInt(), popupWindow.width, popupWindow.height)
            }
        }
    }

    private fun getOnAttachStateChangeListener() = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        // Closes the tooltip when the anchor leaves its window, which also removes the listeners
        // through the dismiss callback.
        override fun onViewDetachedFromWindow(v: View) {
            dismiss()
        }

    }

    /**
     * Places the popup beside the anchor's window rectangle, centered on the anchor along the
     * other axis. Any gravity other than the four sides leaves the point at (0, 0).
     */
    private fun calculateLocation(): PointF {
        val localPoint = PointF()
        val anchorRectInWindow = ViewUtils.calculateRectInWindow(anchorView)
        val anchorCenterPoint = PointF(anchorRectInWindow.centerX(), anchorRectInWindow.centerY())

        when (gravity) {

            Gravity.LEFT -> {
                localPoint.x = anchorRectInWindow.left - contentView.width
                localPoint.y = anchorCenterPoint.y - contentView.height / 2f
            }

            // For example, an anchor at left 100, top 200, right 300 and bottom 260 with a 150x80
            // tooltip gives x = 200 - 75 = 125 and y = 200 - 80 = 120.
            Gravity.TOP -> {
                localPoint.x = anchorCenterPoint.x - contentView.width / 2f
                localPoint.y = anchorRectInWindow.top - contentView.height
            }

            Gravity.RIGHT -> {
                localPoint.x = anchorRectInWindow.right.toFloat()
                localPoint.y = anchorCenterPoint.y - contentView.height / 2f
            }

            Gravity.BOTTOM -> {
                localPoint.x = anchorCenterPoint.x - contentView.width / 2f
                localPoint.y = anchorRectInWindow.bottom.toFloat()
            }

        }

        return localPoint
    }

    /**
     * Builder to compose a [ItauTooltip].
     *
     * @param anchorView parent of the Tooltip, the defines
     * the background of parent will be overlapped for Tooltip
     */
    class Builder(internal var anchorView: View) {

        /**
         * Context from which the Tooltip will be drawn.
         */
        internal var context: Context = anchorView.context

        /**
         * Background color. Defines the background color of the tooltip.
         * The default color is [R.color.itau_blue].
         */
        @ColorInt
        internal var backgroundColor: Int = ContextCompat.getColor(context, R.color.itau_blue)

        /**
         * Text color. Defines the text and dismiss icon color of the tooltip.
         * The default color is [R.color.itau_N0].
         */
        @ColorInt
        internal var textColor: Int = ContextCompat.getColor(context, R.color.itau_N0)

        /**
         * Indicates that the dismiss button will be displayed.
         */
        internal var showDismissButton = false

        /**
         * Indicates the text alignment
         */
        internal var textAlignment = 0

        /**
         * Max lines for Textview
         */
        internal var textMaxLine = DEFAULT_MAX_LINES

        /**
         * Indicates that the animation will be altered.
         * The default position of the content view depends of
         * the anchor view position.
         */
        internal var showAnimationZoomInCenter = false

        /**
         * Gravity value. Could be Gravity.START, Gravity.TOP,
         * Gravity.END and Gravity.BOTTOM.
         */
        internal var gravity: Int = 0

        /**
         * Text that will be displayed by the tooltip.
         */
        internal var text: String? = null

        /**
         * Function that will be called when the Tooltip will be closed.
         */
        internal var onDismissListener: PopupWindow.OnDismissListener? = null

        /**
         * Each setter returns the builder for chaining; a later call to the same setter overwrites
         * the earlier value.
         */
        fun setBackgroundColor(@ColorInt color: Int): Builder = apply { this.backgroundColor = color }

        fun setShowDismissButton(show: Boolean): Builder = apply { this.showDismissButton = show }

        fun setShowAnimationZoomInCenter(show: Boolean): Builder = apply { this.showAnimationZoomInCenter = show }

        fun setTextColor(@ColorInt color: Int): Builder = apply { this.textColor = color }

        /**
         * Accepts relative values (START/END); the tooltip resolves them against the anchor's
         * layout direction when it is built.
         */
        fun setGravity(gravityGiven: Int): Builder = apply { this.gravity = gravityGiven }

        /**
         * Resolves the string right away with the anchor's context; a later setText(String)
         * replaces it.
         */
        fun setText(@StringRes stringRes: Int): Builder = apply { this.text = this.context.getString(stringRes) }

        fun setTextAlignment(alignMode: Int): Builder = apply{ this.textAlignment = alignMode}

        fun setTextMaxLine(maxLine : Int) : Builder = apply{ this.textMaxLine = maxLine}

        fun setText(text: String): Builder = apply { this.text = text }

        fun setOnDismissListener(onDismiss: PopupWindow.OnDismissListener): Builder = apply { this.onDismissListener = onDismiss }

        /**
         * Each call builds a new tooltip with its own popup and views from the current settings.
         */
        fun build(): ItauTooltip = ItauTooltip(this)
    }

    companion object {
        /**
         * Lets touches outside the popup close it.
         */
        private const val DEFAULT_CANCELABLE = true

        /**
         * Wait, in milliseconds (400), before show() moves focus into the popup and announces it.
         */
        private const val DELAY_ONE_SECOND = 400L
        /**
         * Wait, in milliseconds, between an accessibility action on a popup view and the focus
         * check that may dismiss.
         */
        private const val DELAY = 100L
        /**
         * Deepest level addCloseDelegate descends to, counted from LEVEL.
         */
        private const val MAX_LEVEL = 6
        private const val LEVEL = 0
        private const val DEFAULT_MAX_LINES = 3
    }
}
