/*
 * Inflates a fixed layout into this ConstraintLayout, looks up its child views once, and exposes
 * chained setters that fill texts, reveal optional containers and attach click handlers. Every
 * constructor runs initView before setupAccessibility, because the accessibility helpers read
 * views that initView assigns. Most setters return the view itself so calls can be chained, while
 * the loading and plain visibility methods return Unit and so end a chain. The only state is the
 * set of lateinit view references, which must all be assigned before any setter or accessibility
 * call touches them.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import support.ViewListeners
import common.R

class ItauEffectuationView : ConstraintLayout {

    /**
     * Only SEGMENT_PERSONNALITE triggers different styling in segment; any other value,
     * SEGMENT_ITAU included, leaves the layout's own styling untouched.
     */
    companion object {
        const val SEGMENT_ITAU = 1
        const val SEGMENT_PERSONNALITE = 4
    }

    /**
     * The scroll view is used in two ways: it is handed to the accessibility helpers, and it
     * becomes the receiver of the share click lambda.
     */
    private lateinit var nestedScroll: NestedScrollView
    private lateinit var newValuesInclude: ConstraintLayout
    private lateinit var headerNewFieldsOne: AppCompatTextView
    private lateinit var headerNewFieldsTwo: AppCompatTextView
    private lateinit var valueNewFieldsOne: AppCompatTextView
    private lateinit var valueNewFieldsTwo: AppCompatTextView
    private lateinit var iconClose: AppCompatTextView
    private lateinit var titleText: AppCompatTextView
    private lateinit var schedulingDateContainer: ConstraintLayout
    private lateinit var schedulingDateText: AppCompatTextView
    private lateinit var recurrenceExpirationDateContainer: ConstraintLayout
    private lateinit var recurrenceExpirationText: AppCompatTextView
    private lateinit var informationText: AppCompatTextView
    private lateinit var headerText: AppCompatTextView
    private lateinit var valueText: AppCompatTextView
    private lateinit var requesterDataText: AppCompatTextView
    private lateinit var favoredDataText: AppCompatTextView
    private lateinit var descriptionContainer: ConstraintLayout
    private lateinit var descriptionText: AppCompatTextView
    private lateinit var idTransactionText: AppCompatTextView
    private lateinit var receiptButton: ItauButton
    private lateinit var shareButton: ItauButton

    /**
     * All three constructors keep the same order: initView, then setupAccessibility. Swapping them
     * would read lateinit fields before they are assigned and throw
     * UninitializedPropertyAccessException.
     */
    constructor(context: Context) : super(context) {
        initView()
        setupAccessibility()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        setupAccessibility()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        setupAccessibility()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why the findViewById calls below can be made on this.
        inflate(context, R.layout.itau_effectuation_view, this)
        nestedScroll = findViewById(R.id.itau_effectuation_scroll)
        iconClose = findViewById(R.id.itau_effectuation_icon_close)
        titleText = findViewById(R.id.itau_effectuation_title)
        schedulingDateText = findViewById(R.id.itau_effectuation_text_scheduling)
        recurrenceExpirationDateContainer = findViewById(R.id.itau_effectuation_recurrence_container)
        recurrenceExpirationText = findViewById(R.id.itau_effectuation_text_recurrence)
        informationText = findViewById(R.id.itau_effectuation_payment_text_information)
        valueText = findViewById(R.id.itau_effectuation_text_value)
        headerText = findViewById(R.id.itau_effectuation_text_label_value)
        requesterDataText = findViewById(R.id.itau_effectuation_text_requester_data)
        favoredDataText = findViewById(R.id.itau_effectuation_text_favored_data)
        descriptionText = findViewById(R.id.itau_effectuation_text_description)
        idTransactionText = findViewById(R.id.itau_effectuation_text_id_transaction)
        receiptButton = findViewById(R.id.itau_effectuation_receipt_button)
        shareButton = findViewById(R.id.itau_effectuation_share_button)
        schedulingDateContainer = findViewById(R.id.itau_effectuation_scheduling_date_container)
        descriptionContainer = findViewById(R.id.itau_effectuation_description_container)
        newValuesInclude = findViewById(R.id.itau_effectuation_new_values_view_include)
        // This call must stay after newValuesInclude is assigned, because three of its four
        // lookups go through that view.
        inflateNewFields()
    }

    private fun inflateNewFields() {
        // This lookup searches the whole hierarchy of this view, whereas the next three search
        // only inside newValuesInclude.
        headerNewFieldsOne = findViewById(R.id.itau_effectuation_new_values_text_header_value)
        valueNewFieldsOne = newValuesInclude.findViewById(R.id.itau_effectuation_new_values_text_value)
        headerNewFieldsTwo = newValuesInclude.findViewById(R.id.itau_effectuation_new_values_text_header_two_value)
        valueNewFieldsTwo = newValuesInclude.findViewById(R.id.itau_effectuation_new_values_text_three_value)
    }

    /**
     * The close icon is configured together with the scroll view, and the scroll view together
     * with the share button, so all three must already be found.
     */
    private fun setupAccessibility() {
        ItauEffectuationAccessibilityUtils.setAccessibilityIconClose(iconClose, nestedScroll)
        ItauEffectuationAccessibilityUtils.setAccessibilityNestedScrollView(nestedScroll, shareButton)
        ItauEffectuationAccessibilityUtils.setHeaderAccessibility(titleText)
    }

    /**
     * Styling is only ever added, never reverted. Calling segment(SEGMENT_PERSONNALITE) and then
     * segment(SEGMENT_ITAU) leaves the share button background and the text colors in their
     * changed state.
     */
    fun segment(segment: Int = SEGMENT_ITAU): ItauEffectuationView {
        if (segment == SEGMENT_PERSONNALITE) {
            shareButton.run {
                setBackgroundResource(R.drawable.itau_button_personnalite_background)
                setTextColor(ContextCompat.getColor(shareButton.context, R.color.sand_900))
            }
            iconClose.setTextColor(
                ContextCompat.getColor(context, R.color.itau_chocolate)
            )
        }

        return this
    }

    fun title(title: String): ItauEffectuationView {
        titleText.text = title
        return this
    }

    /**
     * The container is made visible here and no method in this class hides it again. The same
     * applies to recurrenceExpirationDate and description.
     */
    fun schedulingDate(schedulingDate: String): ItauEffectuationView {
        schedulingDateContainer.visibility = View.VISIBLE
        schedulingDateText.text = schedulingDate
        return this
    }

    fun recurrenceExpirationDate(recurrence: String): ItauEffectuationView {
        recurrenceExpirationDateContainer.visibility = View.VISIBLE
        recurrenceExpirationText.text = recurrence
        return this
    }

    fun information(information: String): ItauEffectuationView {
        informationText.text = information
        return this
    }

    fun headerValue(headerValue: String): ItauEffectuationView {
        headerText.text = headerValue
        return this
    }

    fun value(value: String): ItauEffectuationView {
        valueText.text = value
        return this
    }

    fun requesterData(requesterData: String): ItauEffectuationView {
        requesterDataText.text = requesterData
        return this
    }

    fun favoredData(favoredData: String): ItauEffectuationView {
        favoredDataText.text = favoredData
        return this
    }

    fun description(description: String): ItauEffectuationView {
        descriptionContainer.visibility = View.VISIBLE
        descriptionText.text = description
        return this
    }

    fun idTransaction(idTransaction: String): ItauEffectuationView {
        idTransactionText.text = idTransaction
        return this
    }

    /**
     * The caller's lambda is wrapped in an OnClickListener that ignores the clicked View and
     * invokes the lambda with no arguments.
     */
    fun iconCloseClick(iconCloseClick: () -> Unit): ItauEffectuationView {
        ViewListeners.setOnClickListener(iconClose, View.OnClickListener { iconCloseClick.invoke() })
        return this
    }

    /**
     * The visibility and the listener are set independently. Passing View.GONE still registers the
     * click handler, which then takes effect if the button is later shown through
     * setButtonReceiptVisibility.
     */
    fun buttonReceipt(visibility: Int = View.VISIBLE, buttonReceiptClick: () -> Unit): ItauEffectuationView {
        receiptButton.visibility = visibility
        ViewListeners.setOnClickListener(receiptButton, View.OnClickListener { buttonReceiptClick.invoke() })
        return this
    }

    /**
     * The click lambda runs with nestedScroll as its receiver, so the caller can work on the
     * scrollable content, for example to capture it for sharing.
     */
    fun buttonShare(visibility: Int = View.VISIBLE, buttonShareClick: NestedScrollView.() -> Unit): ItauEffectuationView {
        shareButton.visibility = visibility
        ViewListeners.setOnClickListener(shareButton, View.OnClickListener { buttonShareClick.invoke(nestedScroll) })
        return this
    }

    /**
     * The loading state is delegated entirely to ItauButton. These two methods return Unit and
     * cannot be chained.
     */
    fun buttonReceiptShowLoading() {
        receiptButton.showLoading()
    }

    fun buttonReceiptHideLoading() {
        receiptButton.hideLoading()
    }

    /**
     * This method expects the View constants VISIBLE, INVISIBLE or GONE, as the other visibility
     * parameters do.
     */
    fun setIconCloseVisibility(visibility: Int) {
        iconClose.visibility = visibility
    }

    fun setButtonReceiptVisibility(visibility: Int) {
        receiptButton.visibility = visibility
    }

    fun setButtonShareVisibility(visibility: Int) {
        shareButton.visibility = visibility
    }

    /**
     * Inside these four methods, the name refers to the lateinit field, because a function name is
     * not a value in Kotlin.
     */
    fun headerNewFieldsOne(value: String): ItauEffectuationView {
        headerNewFieldsOne.text = value
        return this
    }

    fun valueNewFieldsOne(value: String): ItauEffectuationView {
        valueNewFieldsOne.text = value
        return this
    }

    fun headerNewFieldsTwo(value: String): ItauEffectuationView {
        headerNewFieldsTwo.text = value
        return this
    }

    fun valueNewFieldsTwo(value: String): ItauEffectuationView {
        valueNewFieldsTwo.text = value
        return this
    }

    /**
     * Passing true shows the include and passing false sets it to GONE, which also frees the space
     * it took in the layout, unlike INVISIBLE.
     */
    fun showNewValues(isShowNewValues: Boolean) {
        if (isShowNewValues) newValuesInclude.visibility = View.VISIBLE else
           newValuesInclude.visibility = View.GONE
    }
}
