/*
 * Shows one receipt line as a single label built from two text parts, each styled with its own
 * spans, plus a separator that can be shown. bind joins the styled first and second parts in order
 * and hides the whole view when the joined text is empty. As a FocusableItem it reports the view
 * that should receive focus.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daldadex.sdk.android.voxel.component.widget.parseColor
import o.FocusableItem
import o.ReceiptContinuousItem
import o.ReceiptTextPart
import br.com.daldadex.pf.R as ReceiptR

class ReceiptContinuousItemView : FrameLayout, FocusableItem {

    private lateinit var container: View

    private lateinit var continuousText: TextView

    private lateinit var separator: View

    override val viewToFocus: View
        get() = container

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    init {
        FrameLayout.inflate(context, ReceiptR.layout.receipt_continuous_item, this)
        // container is this view itself, so focus goes to the whole row rather than only the
        // label.
        container = this
        continuousText = findViewById(ReceiptR.id.receipt_item_label)
        separator = findViewById(ReceiptR.id.receipt_item_separator)
    }

    fun bind(item: ReceiptContinuousItem) {
        val builder = SpannableStringBuilder()

        builder.append(styled(item.firstPart))
        builder.append(styled(item.secondPart))

        continuousText.setText(builder, TextView.BufferType.SPANNABLE)

        val content = continuousText.text
        // When both parts are missing or have empty text, the label is empty and the entire row is
        // set to GONE.
        if (content == null || content.length == 0) {
            visibility = View.GONE
        }

        // The separator is only made visible here. When showSeparator is false, it keeps the
        // visibility it already has.
        if (item.showSeparator) {
            separator.visibility = View.VISIBLE
        }
    }

    /**
     * A null part, or one with null or empty text, yields an empty string that adds nothing to the
     * builder. Otherwise, each attribute that is present adds one span covering the whole text.
     */
    private fun styled(component: ReceiptTextPart?): SpannableString {
        if (component == null) {
            return SpannableString("")
        }

        val text = component.text
        if (text == null || text.length == 0) {
            return SpannableString("")
        }

        val label = SpannableString(component.text)

        // bold is nullable, so only an explicit true applies the bold style.
        if (component.bold == true) {
            label.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val textColor = component.textColor
        if (textColor != null && textColor.isNotEmpty()) {
            val color = textColor.parseColor()
            label.setSpan(ForegroundColorSpan(color), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val textSize = component.textSize
        if (textSize != null) {
            // The true flag makes the size density-independent, so a textSize of 16 renders at
            // 16dp.
            label.setSpan(AbsoluteSizeSpan(textSize.toInt(), true), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return label
    }
}
