/*
 * Shows a monetary amount inside an inflated layout and, once editing is enabled, opens a bottom
 * sheet on tap so the user can change it. Both setValue and the sheet's confirm callback store the
 * amount and render it through CurrencyFormatter, so the stored number and the visible text stay
 * in step. The color mode is used to tint the texts and is also passed to the bottom sheet. Taps
 * only open the sheet after enableEdit has installed the click listener, though openDialog can
 * also be called directly.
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
import app.CurrencyFormatter
import app.CustomMonetaryBottomSheet

class ItauCustomMonetaryTextInput : ConstraintLayout {

    /**
     * Bound in initViews, which every constructor runs, so these views exist before any public
     * method is called.
     */
    private lateinit var valueText: AppCompatTextView
    private lateinit var editValueIcon: AppCompatTextView
    /**
     * Current amount; it seeds the bottom sheet and is replaced by the confirmed value.
     */
    private var value: Double = 0.toDouble()
    // Mode 4 switches the texts to the chocolate color
    private var colorMode: Int = 1
    /**
     * Optional hook run each time openDialog starts, before the sheet is built; while null,
     * nothing is called.
     */
    private var onCreateListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        initViews()
    }

    constructor(context: Context, set: AttributeSet?, int: Int) : super(context, set, int) {
        initViews()
    }

    private fun initViews() {
        // Inflating with this view as the parent attaches the layout's children here, so the
        // findViewById calls below search them.
        View.inflate(context, R.layout.itau_custom_monetary_text_input_view, this)
        valueText = findViewById(R.id.itau_custom_monetary_text_value)
        editValueIcon = findViewById(R.id.itau_custom_monetary_icon_edit_value)
        // Placeholder shown until setValue or a confirmed edit replaces it, matching the initial
        // value of 0.0.
        valueText.text = "R\$ 0,00"
    }

    private fun setButtonAccessibility() {
        ItauButtonAccessibilityUtils.setClassAccessibilityView(this, Button::class.java.name)
    }

    fun setOnCreate(onCreate: () -> Unit) {
        onCreateListener = onCreate
    }

    /**
     * Returns this so calls can chain, e.g. setValue(12.5).setColorMode(4).
     */
    fun setValue(value: Double): ItauCustomMonetaryTextInput {
        this.value = value
        valueText.text = CurrencyFormatter.formatCurrency(value)
        return this
    }

    fun setColorMode(colorMode: Int): ItauCustomMonetaryTextInput {
        this.colorMode = colorMode
        // Colors are applied immediately, but only mode 4 changes them, so setting mode 1 after
        // mode 4 keeps the chocolate color.
        applyColorMode()
        return this
    }

    /**
     * Each call replaces the click listener, so the latest fragmentManager and callback are the
     * ones used.
     */
    fun enableEdit(fragmentManager: FragmentManager, onConfirmClick: (value: Double) -> Unit) {
        setButtonAccessibility()
        editValueIcon.visibility = View.VISIBLE
        this.setOnClickListener { openDialog(fragmentManager, onConfirmClick) }
    }

    private fun applyColorMode() {
        if (colorMode == 4) {
            val chocolateColor = ContextCompat.getColor(context, R.color.itau_chocolate)
            valueText.setTextColor(chocolateColor)
            editValueIcon.setTextColor(chocolateColor)
        }
    }

    fun openDialog(fragmentManager: FragmentManager, onConfirmClick: (value: Double) -> Unit) {
        onCreateListener?.invoke()
        // On confirm, the sheet's value is stored, reformatted into the text, and then handed to
        // the caller.
        CustomMonetaryBottomSheet.newInstance(value, colorMode) { dialogValue ->
            value = dialogValue
            valueText.text = CurrencyFormatter.formatCurrency(value)
            onConfirmClick(value)
        }.show(fragmentManager, "")
    }

    companion object
}
