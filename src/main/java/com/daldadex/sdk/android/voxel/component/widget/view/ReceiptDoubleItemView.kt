/*
 * Shows two receipt items side by side in one frame, with a shared separator that is turned on
 * when either bound item asks for it. Every constructor inflates the layout and caches the child
 * views, so bindLeft and bindRight can be called straight after construction, in either order.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauReceiptView2
import support.R
import support.ReceiptItemModel
import o.Renderer

internal class ReceiptDoubleItemView : FrameLayout, Renderer {

    private lateinit var leftView: ItauReceiptView2
    private lateinit var rightView: ItauReceiptView2
    private lateinit var separator: View
    private lateinit var container: View

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr) {
        setup()
    }

    /**
     * Focus goes to the inner container rather than this frame; every constructor runs setup
     * first, so the lateinit field is always set here.
     */
    override val viewToFocus: View
        get() = container

    private fun setup() {
        inflate(context, R.layout.receipt_double_item, this)

        leftView = findViewById(R.id.receipt_double_left)
        rightView = findViewById(R.id.receipt_double_right)
        separator = findViewById(R.id.receipt_double_item_separator)
        container = findViewById(R.id.receipt_double_item_container)
    }

    fun bindLeft(text: ReceiptItemModel) {
        leftView.buildItemView(text, true)

        // The separator is only ever switched on, never hidden, so once either side requests it,
        // it stays visible even if a later bind does not.
        if (text.showSeparator()) {
            separator.visibility = VISIBLE
        }
    }

    fun bindRight(text: ReceiptItemModel) {
        rightView.buildItemView(text, true)

        if (text.showSeparator()) {
            separator.visibility = VISIBLE
        }
    }
}
