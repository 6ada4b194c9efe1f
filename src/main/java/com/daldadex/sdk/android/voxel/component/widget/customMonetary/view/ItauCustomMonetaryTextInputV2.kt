/*
 * Variant of the monetary field whose header text and edit-icon glyph come from XML attributes and
 * whose text color follows a segment string. The init block reads the attributes before inflating,
 * because initViews uses them for the header and the icon. setSegment must run before a dialog
 * opens, and onCreate must be set through setOnCreate or enableEdit, since both are lateinit and
 * passed to MonetaryBottomSheet.create. The longer enableEdit and openDialog pair differs only in
 * also configuring minimum-value validation and a warning description on the sheet.
 */
package com.daldadex.sdk.android.voxel.component.widget.customMonetary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.daldadex.sdk.android.voxel.R
import com.daldadex.sdk.android.voxel.component.widget.ItauButtonAccessibilityUtils
import com.daldadex.sdk.android.voxel.component.widget.attrs.ItauCustomMonetaryTextInputCustomAttrs
import app.CurrencyFormatter
import o.MonetaryBottomSheet

open class ItauCustomMonetaryTextInputV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only by setSegment; read by applySegmentColor and by both openDialog overloads.
     */
    private lateinit var segment: String
    private lateinit var valueText: AppCompatTextView
    private lateinit var editValueIcon: AppCompatTextView
    private lateinit var headerTextViewValue: AppCompatTextView

    /**
     * Current amount; seeds the bottom sheet and is replaced by the confirmed value.
     */
    private var value: Double = 0.toDouble()
    private lateinit var customAttrs: ItauCustomMonetaryTextInputCustomAttrs
    /**
     * Passed to the bottom sheet; both enableEdit overloads overwrite whatever setOnCreate stored.
     */
    private lateinit var onCreate: () -> Unit

    init {
        // Order matters: initViews reads customAttrs through setHeaderText and updateEditIcon, so
        // reversing these calls would touch an uninitialized lateinit.
        initCustomAttrs(context, attrs, defStyleAttr)
        initViews()
    }

    /**
     * Because this runs from the init block, an override executes before any subclass property
     * initializers have run.
     */
    open fun initViews() {
        View.inflate(context, R.layout.itau_custom_monetary_text_input_view, this)
        valueText = findViewById(R.id.itau_custom_monetary_text_value)
        editValueIcon = findViewById(R.id.itau_custom_monetary_icon_edit_value)
        valueText.text = "R\$ 0,00"
        headerTextViewValue = findViewById(R.id.itau_custom_monetary_text_value_label)

        setHeaderText()
        // An empty icon attribute hides the icon here, but enableEdit later makes it visible
        // regardless.
        updateEditIcon()
    }

    private fun initCustomAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        customAttrs = ItauCustomMonetaryTextInputCustomAttrs(context, attrs, defStyleAttr)
    }

    private fun setButtonAccessibility() {
        ItauButtonAccessibilityUtils.setClassAccessibilityView(this, Button::class.java.name)
    }

    fun setOnCreate(onCreate: (() -> Unit)) {
        this.onCreate = onCreate
    }

    fun setValue(value: Double): ItauCustomMonetaryTextInputV2 {
        this.value = value
        valueText.text = CurrencyFormatter.formatCurrency(value)
        return this
    }

    /**
     * The segment must be non-empty, because first() throws NoSuchElementException on an empty
     * string; returns this for chaining.
     */
    fun setSegment(segment: String): ItauCustomMonetaryTextInputV2 {
        this.segment = segment
        applySegmentColor()
        return this
    }

    fun enableEdit(fragmentManager: FragmentManager, onConfirmClick: (value: Double) -> Unit, onCreate: (() -> Unit)) {
        setButtonAccessibility()
        this.onCreate = onCreate
        editValueIcon.visibility = View.VISIBLE
        this.setOnClickListener { openDialog(fragmentManager, onConfirmClick) }
    }

    /**
     * On each click, this overload forwards the validation options to the matching openDialog
     * overload.
     */
    fun enableEdit(fragmentManager: FragmentManager,
                   onConfirmClick: (value: Double) -> Unit,
                   onCreate: (() -> Unit),
                   onCloseListenerEnabled: Boolean,
                   confirmationValue: Double?,
                   closeWarningTitle: String?) {
        setButtonAccessibility()
        this.onCreate = onCreate
        editValueIcon.visibility = View.VISIBLE
        this.setOnClickListener { openDialog(fragmentManager, onConfirmClick, onCloseListenerEnabled, confirmationValue, closeWarningTitle) }
    }

    // The first character of the segment selects the text color
    private fun applySegmentColor() {
        // For example, "4A" gives chocolate, "7" or "LX" gives N80, and "1" gives orange.
        when (segment.first()) {
            '4' -> applyTextColor(R.color.itau_chocolate)
            '7', 'L' -> applyTextColor(R.color.itau_N80)
            else -> applyTextColor(R.color.itau_orange)
        }
    }

    private fun applyTextColor(colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        valueText.setTextColor(color)
        editValueIcon.setTextColor(color)
    }

    private fun updateEditIcon() {
        // Both a null and an empty attribute hide the icon.
        if (customAttrs.icon.isNullOrEmpty()) {
            editValueIcon.visibility = View.GONE
        } else {
            editValueIcon.text = customAttrs.icon
            editValueIcon.visibility = View.VISIBLE
        }
    }

    private fun setHeaderText() {
        headerTextViewValue.text = customAttrs.header
    }

    fun openDialog(fragmentManager: FragmentManager, onConfirmClick: (value: Double) -> Unit) {
        // On confirm, the sheet's value is stored, reformatted into the text, and passed to
        // onConfirmClick.
        MonetaryBottomSheet.create(value, segment, onCreate) { dialogValue ->
            value = dialogValue
            valueText.text = CurrencyFormatter.formatCurrency(value)
            onConfirmClick(value)
        }.show(fragmentManager, "customDialogMonetaryInput")
    }

    fun openDialog(fragmentManager: FragmentManager,
                   onConfirmClick: (value: Double) -> Unit,
                   onCloseListenerEnabled: Boolean,
                   confirmationValue: Double?,
                   closeWarningTitle: String?) {

        MonetaryBottomSheet.create(value, segment, onCreate) { dialogValue ->
            value = dialogValue
            valueText.text = CurrencyFormatter.formatCurrency(value)
            onConfirmClick(value)
        }.apply {
            // The minimum value and the description are set only when non-null, so the sheet keeps
            // its own defaults otherwise, while the validation flag is always set from
            // onCloseListenerEnabled.
            confirmationValue?.let { setMinValue(it) }
            setValidateMinValue(onCloseListenerEnabled)
            closeWarningTitle?.let { setErrorDescription(it) }
        }.show(fragmentManager, "customDialogMonetaryInput")
    }

    companion object
}
