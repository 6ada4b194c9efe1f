/*
 * Builds a receipt from a ReceiptSlices object. An optional header and the first item views go
 * into a collapsed container. Items from the collapsedItems index onward go into an expanded
 * container, which the expand button shows or hides. XML attributes are read once, at
 * construction, and decide whether the header shows an icon and title, whether the expand button
 * is wired, and where the split falls. The header reads the user segment when it is built, and
 * print mode uses the same isPrinting flag that the expand button toggles.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauReceiptView2
import com.daldadex.sdk.android.voxel.component.widget.focusAfterDelay
import common.R
import common.ReceiptHeader
import common.ReceiptSlices
import o.Renderer

class ReceiptBuilderView : FrameLayout {

    /**
     * Index of the first item placed in the expanded container. With the default 4 and six items,
     * indices 0 to 3 stay collapsed and indices 4 and 5 go to the expanded container. The header
     * is not counted.
     */
    private var collapsedItems: Int = 4
    /**
     * Also serves as the expanded state. The expand button shows details when this is false and
     * hides them when it is true, flipping it on each click.
     */
    private var isPrinting: Boolean = false

    // Print mode shows every item and hides the expand controls.
    fun setupPrintState(isPrint: Boolean = true) {
        if (isPrint) {
            isPrinting = true
            expandedContainer.visibility = View.VISIBLE
            buttonContainer.visibility = View.GONE
        } else if (isExpandable) {
            buttonContainer.visibility = View.VISIBLE
        }
    }
    /**
     * addHeader reads this at the moment the header is built, so calling setUserSegment afterwards
     * does not change a header that was already added.
     */
    private var isSegmentVisible: Boolean = false
    /**
     * Keeps its value from one item to the next in renderItems, which lets a double item consume
     * the item that follows it.
     */
    private var skipNext: Boolean = false

    private lateinit var collapsedContainer: LinearLayout
    private lateinit var expandedContainer: LinearLayout
    private lateinit var buttonContainer: LinearLayout
    private lateinit var expandButton: Button
    private lateinit var shareButton: Button

    private var hasIcon: Boolean = true
    private var hasTitle: Boolean = true

    private var isExpandable: Boolean = false

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }
    /**
     * Every constructor calls this, so the lateinit views are set before any public method runs.
     * When attrs is null, the fields keep their initial values, which match the attribute defaults
     * read below.
     */
    private fun initViews(attrs: AttributeSet?) {
        View.inflate(context, R.layout.receipt_view, this)
        collapsedContainer = findViewById(R.id.collapsed_container)
        expandedContainer = findViewById(R.id.expanded_container)
        buttonContainer = findViewById(R.id.button_container)
        expandButton = findViewById(R.id.receipt_expand_button)
        shareButton = findViewById(R.id.button_share)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ReceiptBuilderView)
            hasIcon = typedArray.getBoolean(R.styleable.ReceiptBuilderView_hasIcon, true)
            hasTitle = typedArray.getBoolean(R.styleable.ReceiptBuilderView_hasTitle, true)
            isExpandable = typedArray.getBoolean(R.styleable.ReceiptBuilderView_isExpandable, false)
            collapsedItems = typedArray.getInt(R.styleable.ReceiptBuilderView_collapsedItems, 4)

            typedArray.recycle()
        }

        // When the view is not expandable, the expand button gets no click listener here.
        if (isExpandable) {
            setupExpandButton()
        }
    }

    private fun setupExpandButton() {
        buttonContainer.visibility = View.VISIBLE
        expandedContainer.visibility = View.GONE

        expandButton.setOnClickListener {

            if(isPrinting) {
                expandedContainer.visibility = View.GONE
                // Collapsing moves focus to the last collapsed view when that view is a Renderer
                // with a viewToFocus. Expanding moves focus to the first expanded view in the same
                // way.
                with((collapsedContainer.getChildAt(collapsedContainer.childCount - 1) as? Renderer)) {
                    this?.viewToFocus?.let { focusAfterDelay(it) }
                }
                isPrinting = false
                expandButton.text = context.getString(R.string.button_show_details)
                expandButton.announceForAccessibility(context.getString(R.string.announce_hiding_details))
            }

            else {
                expandedContainer.visibility = View.VISIBLE
                with((expandedContainer.getChildAt(0) as? Renderer)) {
                    this?.viewToFocus?.let { focusAfterDelay(it) }
                }
                isPrinting = true
                expandButton.text = context.getString(R.string.button_hide_details)
                expandButton.announceForAccessibility(context.getString(R.string.announce_showing_details))
            }
        }
    }

    /**
     * The segment is applied first so that the header built by renderHeader sees it. The
     * one-argument overload keeps the previous segment, which is false by default. Neither
     * overload removes earlier views, so each call appends to the containers.
     */
    fun bind(slices: ReceiptSlices, userSegment: String) {
        setUserSegment(userSegment)
        renderHeader(slices)
        renderItems(slices)
    }

    fun bind(slices: ReceiptSlices) {
        renderHeader(slices)
        renderItems(slices)
    }

    fun setUserSegment(segment: String) {
        // True only when the first character is '4'. For example, "42" gives true, while " 4" and
        // "" give false.
        isSegmentVisible = segment.isNotBlank() && segment.isNotEmpty() && segment.first() == '4'
    }

    fun hideShareButton() {
        shareButton.visibility = View.GONE
    }

    fun showShareButton() {
        shareButton.visibility = View.VISIBLE
    }

    /**
     * Makes the button visible and forwards its clicks to onClick through DelegatingClickListener.
     */
    fun setShareClickListener(isPhysicalCard: Boolean, onClick: View.OnClickListener) {
        shareButton.visibility = View.VISIBLE
        shareButton.setOnClickListener(DelegatingClickListener(onClick))
    }

    private fun renderHeader(slices: ReceiptSlices) {
        if (!hasIcon && !hasTitle) return
        // A header is added when headerFlag is true or the header text is non-empty. A null flag
        // together with empty or missing text adds nothing.
        if(slices.headerFlag == true || !slices.header?.text.isNullOrEmpty()) {
            when {
                // With the title only, false is passed as the flag. With the icon only, no header
                // data is passed. For example, a null flag, text "Paid", icon on and title off
                // adds a header with a null flag and null data.
                !hasIcon && hasTitle -> addHeader(false, slices.header)
                hasIcon && !hasTitle -> addHeader(slices.headerFlag, null)
                else -> addHeader(slices.headerFlag, slices.header)
            }
        }
    }

    private fun addHeader(isPositive: Boolean?, data: ReceiptHeader?) {
        val headerView = ReceiptHeaderView(context)
        headerView.bind(isPositive = isPositive, items = data, isSegment4 = isSegmentVisible)
        collapsedContainer.addView(headerView)
    }

    private fun renderItems(slices: ReceiptSlices) {
        // Items switch containers once the index reaches collapsedItems. A skipped index still
        // counts, so a double item at index 3 shows item 4 inside the collapsed container, and
        // later items go to the expanded container.
        var targetContainer = collapsedContainer
        slices.items?.forEachIndexed { index, item ->
            if (index == collapsedItems) targetContainer = expandedContainer
            when {
                // A double item also shows the following item, so that one is skipped.
                skipNext -> skipNext = false
                item.isDoubleColumn() -> {
                    val doubleItem = ReceiptDoubleItemView(context)
                    doubleItem.bind(item)
                    // When the double item is the last one, there is no next item, so skipNext
                    // stays false.
                    slices.items?.getOrNull(index + 1)?.let {
                        doubleItem.bindNext(it)
                        skipNext = true
                    }
                    targetContainer.addView(doubleItem)
                }
                item.isContinuous() -> {
                    val itemsView = ReceiptContinuousItemView(context)
                    itemsView.bind(item)
                    targetContainer.addView(itemsView)
                }
                else -> {
                    val itemsView = ItauReceiptView2(context)
                    itemsView.buildItemView(item)
                    targetContainer.addView(itemsView)
                }
            }
        }
        // No item reached the expanded container, so there is nothing to expand and the button row
        // is hidden.
        if (expandedContainer.childCount == 0) {
            buttonContainer.visibility = View.GONE
        }
    }
}
