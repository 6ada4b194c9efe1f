/*
 * Builds a labelled dropdown from one inflated layout: a header text, a hint text, an
 * AppCompatSpinner, an icon text and an underline view. Construction binds the child views, reads
 * the XML attributes into ItauSpinnerAttrs, and applies the header, hint, top margin and height.
 * It then observes the spinner's selection state to switch between showing the hint and showing
 * the spinner. The enabled state and the accessibility description are kept in step across the
 * container and its children.
 */
package com.daldadex.sdk.android.voxel.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.sdk.android.voxel.component.spinner.observer.ItauSpinnerObservable
import com.daldadex.sdk.android.voxel.component.util.UnitConverterUtils
import support.SpinnerSelection
import voxel.R

class ItauSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var attrs: ItauSpinnerAttrs
    private lateinit var headerText: AppCompatTextView
    private lateinit var hintText: AppCompatTextView
    private lateinit var spinnerView: AppCompatSpinner
    private lateinit var iconText: AppCompatTextView
    private lateinit var spinnerLine: View

    val spinner: AppCompatSpinner
        get() = spinnerView

    /**
     * Order matters: views must be bound before applyAttrs and observeState touch the lateinit
     * fields, and initAttrs must run before applyAttrs reads this.attrs. Inside init, attrs is the
     * constructor's AttributeSet, which shadows the field of the same name.
     */
    init {
        bindViews()
        initAttrs(context, attrs)
        applyAttrs()
        observeState()
        setupAccessibility()
    }

    private fun initAttrs(
        context: Context,
        attrs: AttributeSet?
    ) {
        this.attrs = ItauSpinnerAttrs(context, attrs)
    }

    private fun setupAccessibility() {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * Propagates the flag to every child so they all draw their disabled state together.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        headerText.isEnabled = enabled
        hintText.isEnabled = enabled
        spinnerView.isEnabled = enabled
        iconText.isEnabled = enabled
        spinnerLine.isEnabled = enabled
    }

    /**
     * Reports true only when the container and all five children are enabled, so a child disabled
     * on its own makes the whole view read as disabled.
     */
    override fun isEnabled(): Boolean =
        super.isEnabled() &&
            headerText.isEnabled &&
            hintText.isEnabled &&
            spinnerView.isEnabled &&
            iconText.isEnabled &&
            spinnerLine.isEnabled

    /**
     * Prefixes the header text, e.g. header "Conta" and description "Corrente" give "Conta,
     * selecionado Corrente". A null clears the description without adding the header.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        if (contentDescription == null) {
            super.setContentDescription(null)
            return
        }
        super.setContentDescription(
            StringBuilder()
                .append(headerText.text)
                .append(", selecionado ")
                .append(contentDescription)
                .toString()
        )
    }

    private fun bindViews() {
        inflate(context, R.layout.itau_spinner, this)
        headerText = findViewById(R.id.textView_spinner_header)
        hintText = findViewById(R.id.textView_spinner_hint)
        spinnerView = findViewById(R.id.spinner)
        iconText = findViewById(R.id.textView_spinner_icon)
        spinnerLine = findViewById(R.id.view_spinner_line)
    }

    private fun applyAttrs() {
        setHeader(attrs.header)
        setHint(attrs.hint)
        setSpinnerTopMargin(attrs.marginBetweenHeaderAndSpinner)
        setSpinnerHeightPx(attrs.spinnerHeight)
    }

    private fun setSpinnerTopMargin(topMarginPx: Int) {
        // Only margin-capable layout params are changed; with any other params type the margin
        // attribute has no effect.
        if (spinner.layoutParams is MarginLayoutParams) {
            (spinner.layoutParams as MarginLayoutParams).setMargins(
                0,
                topMarginPx,
                0,
                0
            )
            // Reassigning the same mutated params makes the spinner request a new layout so the
            // changed margin takes effect.
            spinner.layoutParams = spinner.layoutParams
        }
    }

    // Shows the spinner once its state is loaded, otherwise the hint.
    private fun observeState() {
        (spinner as ItauSpinnerObservable)
            .selection
            .observeForever { status ->
                if (status == SpinnerSelection.Selected) showSpinner() else showHint()
            }
    }

    private fun showHint() {
        hintText.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while the hint is
        // shown.
        spinner.visibility = INVISIBLE
    }

    private fun showSpinner() {
        hintText.visibility = GONE
        spinner.visibility = VISIBLE
    }

    fun setHeader(header: String?) {
        headerText.text = header
    }

    fun setHint(hint: String?) {
        hintText.text = hint
    }

    /**
     * Converts dp to pixels, then takes the same path as the XML height attribute.
     */
    fun setSpinnerHeight(spinnerHeightDp: Float) {
        setSpinnerHeightPx(UnitConverterUtils.dpToPx(context, spinnerHeightDp))
    }

    private fun setSpinnerHeightPx(spinnerHeightPx: Int) {
        spinner.layoutParams.also {
            it.height = spinnerHeightPx
        }.let {
            // Reassignment triggers a layout pass so the new height is applied.
            spinner.layoutParams = it
        }
    }

    /**
     * A tap on the hint opens the spinner's dropdown when an adapter is set; with no adapter, the
     * caller's callback runs instead.
     */
    fun setHintClickListener(callback: () -> Unit) {
        hintText.setOnClickListener {
            if (spinner.adapter != null) {
                spinner.performClick()
            } else {
                callback()
            }
        }
    }

    companion object
}
