/*
 * Builds a tooltip-style PopupWindow beside an anchor view and manages its showing, dismissal and
 * accessibility focus. The nested Data builder collects the anchor and display options through
 * chained setters, and build() passes it to the constructor. The constructor copies those options,
 * resolves the gravity against the anchor's layout direction, and builds the popup content once: a
 * LinearLayout holding a styled TextView and a divider view, with orientation and child order
 * chosen by the gravity. showPopup and updatePopup register layout and attach listeners on the
 * anchor, then post the actual show to the anchor's queue. Every dismissal, whether from
 * dismissPopup, a tap on the bubble or an outside touch, ends in popupDismissed, which unregisters
 * listeners and notifies the optional listener.
 */
package o

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat

/**
 * All configuration is read from Data at construction, and the popup content is built then, so
 * later changes to the Data instance do not affect an existing popup.
 */
class PaymentManualKeyResponse(data: Data) {

    /**
     * Each setter returns the same instance so calls chain. Context, padding and both colors are
     * resolved from the anchor's resources as soon as Data is created.
     */
    class Data(val anchorView: View) {
        var maxWidth: Int? = null
            private set
        var contentDescription: String? = null
            private set
        var text: String? = null
            private set
        /**
         * The default of 0 names no side, so no TOP, BOTTOM, LEFT or RIGHT branch below matches:
         * the container is vertical and unpadded, the divider comes first, and computeAnchorOffset
         * returns (0, 0).
         */
        var gravity: Int = 0
            private set
        var listener: TorteTixManualBankingDestinations? = null
            private set
        val context: Context = anchorView.context
        val padding: Int = context.resources.getDimensionPixelSize(R.dimen.size_12dp)
        var maxLines: Int = 3
            private set
        var textGravity: Int = Gravity.CENTER
            private set
        val backgroundColor: Int = ContextCompat.getColor(context, R.color.instant_payment_blue_106EB0)
        val textColor: Int = ContextCompat.getColor(context, R.color.instant_payment_white_FFFFFF)

        fun gravity(gravity: Int): Data = apply { this.gravity = gravity }

        /**
         * Takes a string resource id and resolves it immediately, so the text is fixed in the
         * current locale.
         */
        fun text(textRes: Int): Data = apply { text = context.getString(textRes) }

        fun contentDescription(contentDescription: String): Data =
                apply { this.contentDescription = contentDescription }

        fun textGravity(textGravity: Int): Data = apply { this.textGravity = textGravity }

        fun maxLines(maxLines: Int): Data = apply { this.maxLines = maxLines }

        fun maxWidth(maxWidth: Int): Data = apply { this.maxWidth = maxWidth }

        fun listener(listener: TorteTixManualBankingDestinations): Data =
                apply { this.listener = listener }

        fun build(): PaymentManualKeyResponse = PaymentManualKeyResponse(this)
    }

    private val context: Context
    private val bgColor: Int
    private val fgColor: Int
    private val paddingPx: Int
    private val gravity: Int
    private val textGravity: Int
    /**
     * Holds the displayed text, which also serves as the content description fallback.
     */
    private var offlineText: String?
    private val contentText: String?
    private var maxLines: Int
    private val maxWidth: Int?
    private val anchorView: View
    private val destinations: TorteTixManualBankingDestinations?
    private lateinit var container: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var divider: View
    private lateinit var popup: PopupWindow
    /**
     * Listeners are created once and kept so the same instances can later be removed in
     * popupDismissed.
     */
    private val scrollListener: ViewTreeObserver.OnScrollChangedListener
    private val attachListener: View.OnAttachStateChangeListener
    private val runnable: Runnable
    private val focusListener: FocusSetter

    init {
        this.context = data.context
        bgColor = data.backgroundColor
        fgColor = data.textColor
        paddingPx = data.padding
        // START and END are turned into LEFT or RIGHT for the anchor's direction, e.g. START in a
        // right-to-left layout becomes RIGHT, so the later equality checks against LEFT and RIGHT
        // work. A combined value such as TOP|CENTER_HORIZONTAL equals none of the four sides.
        this.gravity = Gravity.getAbsoluteGravity(
                data.gravity,
                ViewCompat.getLayoutDirection(data.anchorView)
        )
        this.textGravity = data.textGravity
        this.offlineText = data.text
        this.contentText = data.contentDescription
        this.maxLines = data.maxLines
        this.maxWidth = data.maxWidth
        this.anchorView = data.anchorView
        this.destinations = data.listener
        this.scrollListener = scrollListener()
        this.attachListener = attachListener()
        // Must come after the assignments above, because buildContent reads gravity, colors, text,
        // maxLines and maxWidth; it also fills the lateinit container, titleView and divider.
        this.popup = createPopup()
        this.runnable = RunnableHolder(this)
        this.focusListener = FocusSetter(this)
    }

    fun isPopupShowing(): Boolean = popup.isShowing

    fun showPopup() {
        if (!isPopupShowing()) {
            container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener())
            anchorView.addOnAttachStateChangeListener(this@PaymentManualKeyResponse.attachListener)
            // Listeners are registered first, then the show itself is deferred through the
            // anchor's message queue rather than run inline.
            anchorView.post(ShowRunnable(this))
        }
    }

    /**
     * With true the popup is shown below the anchor and its content description set to the plain
     * text, ignoring any contentDescription override; with false it is dismissed.
     */
    fun updatePopup(show: Boolean) {
        if (show) {
            container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener())
            anchorView.addOnAttachStateChangeListener(this@PaymentManualKeyResponse.attachListener)
            anchorView.post(object : Runnable {
                override fun run() {
                    popup.showAsDropDown(anchorView)
                    popup.contentView.contentDescription = offlineText
                    // Hands the shown content view to ExclusionRecepitActivity.holder.
                    ExclusionRecepitActivity.holder.track(popup.contentView)
                }
            })
        } else {
            dismissPopup()
        }
    }

    /**
     * Delegates are swapped before dismiss(), because dismiss() synchronously fires the
     * OnDismissListener and thus popupDismissed.
     */
    fun dismissPopup() {
        ViewCompat.setAccessibilityDelegate(anchorView, FocusClearer())
        // Starts at depth 0 and allows up to 6 nested levels.
        attachToFocusables(popup.contentView, 0, 6)
        popup.dismiss()
    }

    /**
     * Returns at once if the parent is not a ViewGroup, as when the content is not attached.
     * Nested groups are entered while level is below maxLevel; past that a group is handled as a
     * leaf and gets the delegate only if focusable.
     */
    private fun attachToFocusables(view: View, level: Int, maxLevel: Int) {
        if (view.parent !is ViewGroup) return
        val group = popup.contentView.parent as ViewGroup
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ViewGroup && level < maxLevel) {
                attachToFocusables(child, level + 1, maxLevel)
            } else if (child.isFocusable) {
                ViewCompat.setAccessibilityDelegate(child, focusListener)
            }
        }
    }

    private fun createPopup(): PopupWindow {
        popup = PopupWindow(context)
        popup.also {
            // Lets the popup window extend past the screen edges instead of being pushed inside
            // them.
            it.isClippingEnabled = false
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.contentView = buildContent()
            it.isOutsideTouchable = true
            // A transparent background, so only the bubble and divider are drawn.
            it.setBackgroundDrawable(ColorDrawable())
            it.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    popupDismissed()
                }

            })
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO for the content root.
            ViewCompat.setImportantForAccessibility(it.contentView, 2)
            ViewCompat.setAccessibilityDelegate(it.contentView, RecoveryFocus(this))
            ViewCompat.setAccessibilityDelegate(anchorView, ScrollFocusClearer())
        }
        return popup
    }

    /**
     * Runs for every dismissal path. When destinations is null only the listener cleanup happens.
     */
    private fun popupDismissed() {
        anchorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        anchorView.removeOnAttachStateChangeListener(attachListener)
        destinations?.onDismissed()
    }

    private fun buildContent(): View {
        createContainer()

        styleTitle(bgColor, fgColor)
        createDivider()

        // Holds the anchor's layout direction, so computedGravity is LEFT in left-to-right layouts
        // and RIGHT in right-to-left ones.
        val parentGravity = ViewCompat.getLayoutDirection(anchorView)
        val computedGravity = Gravity.getAbsoluteGravity(Gravity.START, parentGravity)

        // The arrow follows the text when the popup sits above or before the anchor.
        val ordered = gravity == Gravity.TOP
                || gravity == computedGravity

        // In a left-to-right layout, TOP gives text then divider, so the divider ends up at the
        // bottom next to the anchor, and BOTTOM puts the divider first. LEFT likewise puts the
        // divider at the right edge, and RIGHT puts it first.
        if (ordered) {
            container.addView(titleView)
            container.addView(divider)
        } else {
            container.addView(divider)
            container.addView(titleView)
        }
        return container
    }

    private fun createContainer() {
        container = LinearLayout(context)
        container.layoutParams =
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        // LEFT and RIGHT place the divider beside the text; TOP, BOTTOM and 0 stack them.
        val orientation =
                if (Gravity.isHorizontal(gravity))
                    LinearLayout.HORIZONTAL
                else
                    LinearLayout.VERTICAL
        container.orientation = orientation

        // A tap anywhere on the bubble dismisses it.
        ViewListeners.setOnClickListener(container) {
            dismissPopup()
        }
        // Only the top and bottom placements get side padding, inset from the container's edges;
        // side placements get none.
        when (gravity) {
            Gravity.TOP, Gravity.BOTTOM -> {
                container.setPadding(paddingPx, 0, paddingPx, 0)
            }
        }
    }

    private fun styleTitle(bgColor: Int, textColor: Int) {
        titleView = TextView(context, null, R.style.Instant_Payment_ItauTextApp_FontRegular)
        titleView.text = this@PaymentManualKeyResponse.offlineText
        // A null or empty description falls back to the displayed text.
        if (contentText.isNullOrEmpty()) {
            this@PaymentManualKeyResponse.titleView.contentDescription =
                    this@PaymentManualKeyResponse.offlineText
        } else {
            this@PaymentManualKeyResponse.titleView.contentDescription = contentText
        }
        // setTextSize(float) takes scaled pixels, so this follows the user's font scale.
        titleView.textSize = 14f
        titleView.gravity = this@PaymentManualKeyResponse.textGravity
        titleView.maxLines = this@PaymentManualKeyResponse.maxLines
        val maxW = maxWidth
        // When null the TextView keeps its default width limit.
        if (maxW != null) {
            titleView.maxWidth = maxW
        }
        titleView.setPadding(
                this@PaymentManualKeyResponse.paddingPx,
                this@PaymentManualKeyResponse.paddingPx,
                this@PaymentManualKeyResponse.paddingPx,
                this@PaymentManualKeyResponse.paddingPx
        )
        // Weight 0 keeps the title at its wrapped size instead of stretching.
        val layoutParams =
                LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        0f
                )
        layoutParams.gravity = Gravity.CENTER
        titleView.layoutParams = layoutParams
        titleView.setTextColor(textColor)
        // A rounded rectangle with 4dp corners in bgColor, the same color the divider drawable
        // receives.
        val shape = GradientDrawable()
        shape.setColor(bgColor)
        shape.cornerRadius = context.resources.getDimension(R.dimen.size_4dp)
        titleView.background = shape
    }

    private fun createDivider() {
        divider = View(context)
        val dividerSize = context.resources.getDimensionPixelSize(R.dimen.size_12dp)
        val dividerThinSize = context.resources.getDimensionPixelSize(R.dimen.size_6dp)
        divider.background = PaymentManualForWhoActivity(
                dividerSize,
                dividerThinSize,
                this@PaymentManualKeyResponse.bgColor,
                this@PaymentManualKeyResponse.gravity
        )
        // TOP and BOTTOM give a 12dp-wide, 6dp-tall divider; LEFT and RIGHT swap these.
        val layoutParams =
                if (Gravity.isVertical(gravity)) LinearLayout.LayoutParams(
                        dividerSize,
                        dividerThinSize,
                        0f
                )
                else LinearLayout.LayoutParams(dividerThinSize, dividerSize, 0f)
        layoutParams.gravity = Gravity.CENTER
        divider.layoutParams = layoutParams
    }

    /**
     * Each call creates a new LayoutListener bound to this instance.
     */
    private fun layoutListener(): ViewTreeObserver.OnGlobalLayoutListener = LayoutListener(this)
    private fun dividerListener(): ViewTreeObserver.OnGlobalLayoutListener =
            DividerListener(this)

    private fun scrollListener(): ViewTreeObserver.OnScrollChangedListener = ScrollListener(this)
    private fun attachListener(): View.OnAttachStateChangeListener =
            AttachListener(this)

    /**
     * Places the container's top-left beside the anchor on the gravity side, centered on the other
     * axis, using the container's current size. Example: anchor left 100, right 180, top 200,
     * bottom 260 and a container of 80x40 give (20, 210) for LEFT and (100, 160) for TOP.
     */
    private fun computeAnchorOffset(): PointF {
        val result = PointF()

        val anchorRect = PaymentManualCompany.Anchor.bounds(anchorView)
        val center = PointF(anchorRect.centerX(), anchorRect.centerY())

        when (gravity) {
            Gravity.LEFT -> {
                result.also {
                    it.x = anchorRect.left - container.width
                    it.y = center.y - container.height / 2f
                }
            }
            Gravity.RIGHT -> {
                result.also {
                    it.x = anchorRect.right
                    it.y = center.y - container.height / 2f
                }
            }
            Gravity.TOP -> {
                result.also {
                    it.x = center.x - container.width / 2f
                    it.y = anchorRect.top - container.height
                }
            }
            Gravity.BOTTOM -> {
                result.also {
                    it.x = center.x - container.width / 2f
                    it.y = anchorRect.bottom
                }
            }
        }
        return result
    }

    companion object
}
