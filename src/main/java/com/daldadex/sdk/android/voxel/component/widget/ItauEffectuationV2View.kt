/*
 * A ConstraintLayout that inflates a transfer effectuation screen and offers chainable setters,
 * each returning the view through apply, for its texts, icon, warning card, detail list and
 * buttons. Callers fill the texts first and then call setupAccessibility, because it builds the
 * two container content descriptions from whatever text the views hold at that moment. The share
 * button runs shareView, which hides the close icon and reveals the detail list and document. It
 * then hands the scroll view to the caller's callback on a later frame. afterShare brings the
 * close icon back and, on the first share cycle only, rebuilds the secondary description; open and
 * previousState carry that state between the two calls.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.model.ItauEffectuationV2Model
import o.AccessibilityHelper
import support.CharBlockCipher
import support.ViewListeners
import androidx.core.content.ContextCompat as ContextResources
import support.EffectuationDetailsAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.core.view.ViewCompat as NestedScrollingHelper
import support.R

class ItauEffectuationV2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set to true by the first shareView call and never cleared in this class. previousState
     * copies it just before that, so previousState is false only during the first share.
     */
    private var open = false
    private var previousState = false
    private var visibleKey = false

    private lateinit var nestedScroll: NestedScrollView
    private lateinit var topScreenIcon: AppCompatImageView
    private lateinit var receiptButton: ItauButton
    private lateinit var shareButton: ItauButton
    private lateinit var customButton: ItauButton
    private lateinit var textValue: AppCompatTextView
    private lateinit var textDescription: AppCompatTextView
    private lateinit var textName: AppCompatTextView
    private lateinit var textDocument: AppCompatTextView
    private lateinit var textKey: AppCompatTextView
    private lateinit var textIconBack: AppCompatTextView
    private lateinit var textTitle: AppCompatTextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var textBankData: AppCompatTextView
    private lateinit var constraintPrimaryContentDescription: ConstraintLayout
    private lateinit var constraintSecondaryContentDescription: ConstraintLayout
    private lateinit var textWarningText: AppCompatTextView
    private lateinit var linearWarningCard: LinearLayout

    /**
     * Inflation runs inside the constructor, so every lateinit field is assigned before any public
     * method can be called.
     */
    init {
        initView()
    }

    private fun initView() {
        // Inflating with this view as root attaches the layout's children to it, so the returned
        // view is this ConstraintLayout and the lookups below search its new children.
        val view = View.inflate(context, R.layout.itau_effectuation_v2_view, this)
        nestedScroll = view.findViewById(R.id.itau_effectuation_v2_container_scroll)
        topScreenIcon = view.findViewById(R.id.itau_effectuation_v2_image_view)
        receiptButton = view.findViewById(R.id.itau_effectuation_receipt_button)
        shareButton = view.findViewById(R.id.itau_effectuation_share_button)
        customButton = view.findViewById(R.id.itau_custom_button)
        textValue = view.findViewById(R.id.itau_effectuation_v2_container_primary_text_value)
        textDescription = view.findViewById(R.id.itau_effectuation_v2_container_primary_txt_description)
        textName = view.findViewById(R.id.itau_effectuation_v2_container_secondary_text_name)
        textDocument = view.findViewById(R.id.itau_effectuation_v2_container_secondary_text_document)
        textKey = view.findViewById(R.id.itau_effectuation_v2_container_secondary_text_key)
        textIconBack = view.findViewById(R.id.itau_effectuation_v2_icon_close)
        textTitle = view.findViewById(R.id.itau_effectuation_v2_text_title)
        recyclerView = view.findViewById(R.id.itau_effectuation_v2_recycler_view)
        textBankData = view.findViewById(R.id.itau_effectuation_v2_container_secondary_text_bank_data)
        constraintPrimaryContentDescription = view.findViewById(R.id.itau_effectuation_v2_container_primary_content_description)
        constraintSecondaryContentDescription = view.findViewById(R.id.itau_effectuation_v2_container_secondary)
        textWarningText = view.findViewById(R.id.itau_effectuation_v2_warning_text)
        linearWarningCard = view.findViewById(R.id.itau_effectuation_v2_warning_card)
    }

    /**
     * Call this after the text setters: the two content descriptions are snapshots of the current
     * text. Later setter calls do not refresh them; only afterShare rebuilds the secondary one.
     */
    fun setupAccessibility() = apply {
        AccessibilityHelper.setupIconCloseDelegate(textIconBack, nestedScroll)
        AccessibilityHelper.setupScrollDelegate(nestedScroll, shareButton)
        AccessibilityHelper.setHeading(textTitle)
        constraintPrimaryContentDescription.contentDescription = getContentDescriptionValue()
        constraintSecondaryContentDescription.contentDescription = getContendDescriptionInfo()
    }

    fun title(title: String) = apply { textTitle.text = title }
    fun value(value: String) = apply { textValue.text = value }
    fun description(title: String) = apply { textDescription.text = title }
    fun fromName(nameFrom: String) = apply { textName.text = nameFrom }
    fun fromBankData(toBankData: String) = apply { textBankData.text = toBankData }
    fun topScreenIcon(drawable: Int) = apply {
        topScreenIcon.setImageDrawable(ContextResources.getDrawable(context, drawable))
    }

    /**
     * A null icon leaves any existing compound drawable on the text untouched. Each call makes the
     * warning card visible and replaces its message.
     */
    fun warningMessage(message: String, icon: Int? = null) = apply {
        icon?.let { id ->
            textWarningText.setCompoundDrawablesWithIntrinsicBounds(
                ContextResources.getDrawable(context, id)?.apply {
                    setBounds(DEFAULT_LEFT, DEFAULT_TOP, RIGHT, BOTTOM)
                }, null, null, null
            )
        }
        linearWarningCard.visibility = View.VISIBLE
        textWarningText.text = message
    }

    /**
     * Only SEGMENT_PERSONNALITE changes anything. For segment 4 the share and custom buttons get
     * the personnalite background with sand_900 text, and the close icon text turns chocolate. The
     * default 1, or any other value, keeps the inflated styling.
     */
    fun segment(segment: Int = SEGMENT_ITAU) = apply {
        when (segment) {
            SEGMENT_PERSONNALITE -> {
                shareButton.setBackgroundResource(R.drawable.itau_button_personnalite_background)
                shareButton.setTextColor(
                    ContextResources.getColor(
                        shareButton.context, R.color.sand_900
                    )
                )
                customButton.setBackgroundResource(R.drawable.itau_button_personnalite_background)
                customButton.setTextColor(
                    ContextResources.getColor(
                        customButton.context, R.color.sand_900
                    )
                )
                textIconBack.setTextColor(
                    ContextResources.getColor(
                        context, R.color.itau_chocolate
                    )
                )
            }
        }
    }

    /**
     * visibility takes a View constant such as VISIBLE or GONE; the text is set whatever
     * visibility is chosen.
     */
    fun fromDocument(toDocument: String, visibility: Int = View.VISIBLE) = apply {
        textDocument.visibility = visibility
        textDocument.text = toDocument
    }

    /**
     * An empty key only hides the field. A non-empty key sets the text and shows it, which also
     * makes the secondary description use its five-part format.
     */
    fun fromKey(toKey: String) = apply {
        if (toKey.isNotEmpty()) {
            textKey.text = toKey
            textKey.visibility = View.VISIBLE
        } else {
            textKey.visibility = View.GONE
        }
    }

    /**
     * Each call installs a new layout manager, animator and adapter, replacing any list shown
     * before.
     */
    fun fromListDetails(items: List<ItauEffectuationV2Model>) = apply {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            // With nested scrolling off, the list does not scroll on its own and moves with the
            // surrounding NestedScrollView.
            NestedScrollingHelper.setNestedScrollingEnabled(this, false)
            adapter = EffectuationDetailsAdapter(context, items)
        }
    }

    fun iconCloseClick(listener: () -> Unit) = apply {
        ViewListeners.setOnClickListener(textIconBack, View.OnClickListener { listener() })
    }

    fun buttonReceipt(
        i: Int = View.VISIBLE,
        listener: () -> Unit
    ) = apply {
        receiptButton.visibility = i
        ViewListeners.setOnClickListener(receiptButton, View.OnClickListener { listener() })
    }

    fun buttonShare(
        visibility: Int = View.VISIBLE,
        scroll: (NestedScrollView) -> Unit
    ) = apply {
        shareButton.visibility = visibility
        // The click runs shareView instead of calling the callback directly, so the layout changes
        // are made before the caller scrolls or captures the screen.
        ViewListeners.setOnClickListener(shareButton, View.OnClickListener { shareView(scroll) })
    }

    fun buttonCustom(
        label: String,
        visibility: Int = View.VISIBLE,
        listener: () -> Unit
    ) = apply {
        customButton.visibility = visibility
        customButton.setText(label)
        ViewListeners.setOnClickListener(customButton, View.OnClickListener { listener() })
    }

    /**
     * Undoes the close icon hiding done by shareView; the host calls this once its share work is
     * done.
     */
    fun afterShare() {
        defaultView()
        // On the first share, previousState is false and the description is rebuilt from the
        // current texts. On later shares, previousState is true and the existing description is
        // kept.
        if (!previousState) {
            constraintSecondaryContentDescription.contentDescription = getContendDescriptionInfo()
        }
    }

    fun shareAnnounceForAccessibility(view: View?, announcement: String) {
        AccessibilityHelper.announce(view, announcement)
    }

    fun buttonReceiptShowLoading() {
        receiptButton.showLoading()
    }

    fun buttonReceiptHideLoading() {
        receiptButton.hideLoading()
    }

    /**
     * Records the previous open flag before setting it, so afterShare can tell the first share
     * from later ones.
     */
    private fun shareView(scroll: (NestedScrollView) -> Unit) {
        previousState = open
        open = true
        textIconBack.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        textDocument.visibility = View.VISIBLE

        if (visibleKey) {
            textKey.visibility = View.VISIBLE
        }

        // Posting defers the callback until after the visibility changes above have been queued
        // for layout. invalidate and requestLayout ask for a fresh pass, so the scroll view handed
        // to the caller reflects the shown list and document.
        nestedScroll.post {
            nestedScroll.apply {
                invalidate()
                requestLayout()
                scroll.invoke(this)
            }
        }
    }

    fun defaultView() {
        textIconBack.visibility = View.VISIBLE
    }

    /**
     * Joins the value and description through a format string resource with two arguments, giving
     * the primary container one spoken label.
     */
    private fun getContentDescriptionValue(): String {
        val textValue = textValue.text.toString()
        val textDescription = textDescription.text.toString()
        return context.getString(
            R.string.itau_effectuation_accessibility_space,
            textValue,
            textDescription
        )
    }

    /**
     * toSlug is a localized prefix read from resources. The result has four parts when no key text
     * is present and five when there is.
     */
    private fun getContendDescriptionInfo(): String {
        val toSlug = context.getString(R.string.itau_effectuation_to)
        val textName = textName.text.toString()
        val textBankData = textBankData.text.toString()
        val textDocument = textDocument.text.toString()
        val textKey = textKey.text.toString()
        // For example, with name, bank data and document filled but an empty key, the
        // four-argument string is used; any key text selects the five-argument string.
        return if (textKey.isEmpty()) {
            context.getString(
                R.string.itau_effectuation_accessibility_space_four,
                toSlug,
                textName,
                textBankData,
                textDocument
            )
        } else {
            context.getString(
                R.string.itau_effectuation_accessibility_space_five,
                toSlug,
                textName,
                textBankData,
                textDocument,
                textKey
            )
        }
    }

    /**
     * Segment codes are public for callers of segment; the remaining constants are used inside
     * this class.
     */
    companion object {
        const val SEGMENT_ITAU = 1
        const val SEGMENT_PERSONNALITE = 4
        private const val DEFAULT_LEFT = 8
        private const val DEFAULT_TOP = 8
        private const val RIGHT = 8
        private const val BOTTOM = 8
        private const val POST_DELAY_ACCESSIBILITY = 500L

        // Key table used by decode
        private val keys = IntArray(18)

        // Unpacks two chars from each int, deciphers them in blocks of four and keeps the first length chars
        private fun decode(data: IntArray, length: Int): String {
            val symbolTable = keys
            // Each int holds two chars, so the buffer is twice the input size; four ints give
            // eight chars.
            val output = CharArray(data.size shl 1)
            // Works on a copy of keys, so any change the cipher makes to the table stays local to
            // this call.
            val subBlock = symbolTable.clone()
            val tmpCB = CharArray(4)
            var i = 0
            var j = 0
            // Reads two ints per step, so data.size must be even or data[i + 1] goes out of range.
            while (i < data.size) {
                // The high 16 bits of an int become the first char and the low 16 bits the second.
                tmpCB[0] = (data[i] shr 16).toChar()
                tmpCB[1] = data[i].toChar()
                tmpCB[2] = (data[i + 1] shr 16).toChar()
                tmpCB[3] = data[i + 1].toChar()
                CharBlockCipher.process(tmpCB, subBlock, false)
                output[j] = tmpCB[0]
                output[j + 1] = tmpCB[1]
                output[j + 2] = tmpCB[2]
                output[j + 3] = tmpCB[3]
                i += 2
                j += 4
            }
            // length must not exceed twice data.size, or the String constructor throws.
            return String(output, 0, length)
        }
    }
}
