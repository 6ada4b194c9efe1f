/*
 * Wraps a button and an indeterminate progress bar, inflated from one layout, into a single
 * loading control. Construction reads the text, enabled flag, text color, progress color and
 * background from styled attributes, then styles the inner views once and hides the progress bar.
 * At run time showLoading swaps the label for the spinner and blocks the button, and
 * enableWithText reverses that. Clicks and accessibility actions sent to this container are passed
 * on to the inner views.
 */
package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import support.AccessibilityHelper
import o.disable
import o.enable
import support.ViewListeners
import app.hide
import app.show
import support.R
import androidx.core.content.ContextCompat

class TorteTixLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inner views taken from the inflated layout; the casts fail at construction if those ids
     * belong to other view types.
     */
    private val button: TorteTixButtonView
    private val progress: ProgressBar

    /**
     * Label read from XML and kept so enableWithText() can restore it after showLoading cleared
     * the button text; setText does not change this field.
     */
    private var text: String? = null
    private var buttonEnabled: Boolean = true

    @ColorInt
    private var textColor: Int = 0

    @ColorInt
    private var progressColor: Int = 0

    private var backgroundDrawable: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TorteTixLoadingButton,
            0,
            0,
        )
        inflate(context, R.layout.instant_payment_view_loading_button, this).apply {
            button = findViewById<View>(R.id.instant_payment_button).run {
                this as TorteTixButtonView
            }
            progress = findViewById<View>(R.id.instant_payment_progress).run {
                this as ProgressBar
            }
            text =
                typedArray.getString(R.styleable.TorteTixLoadingButton_instant_payment_core_text)
            buttonEnabled =
                typedArray.getBoolean(R.styleable.TorteTixLoadingButton_android_enabled,
                    true)
            textColor = typedArray.getColor(
                R.styleable.TorteTixLoadingButton_instant_payment_core_text_color,
                ContextCompat.getColor(context, R.color.instant_payment_color_button_theme)
            )

            /**
             * Progress Bar Setup
             */
            val owStyleAttr = context.obtainStyledAttributes(R.styleable.torteTixAttrs)
            // The progress color comes from this view's own attribute first, else from the theme
            // attribute, else from the button theme color resource.
            progressColor = typedArray.getColor(
                R.styleable.TorteTixLoadingButton_instant_payment_core_progressbar_color,
                owStyleAttr.getColor(
                    R.styleable.torteTixAttrs_instant_payment_core_themed_text_button,
                    ContextCompat.getColor(context, R.color.instant_payment_color_button_theme)
                )
            )

            backgroundDrawable =
                typedArray.getDrawable(R.styleable.TorteTixLoadingButton_instant_payment_core_background)
            // Must run after every field above is filled, since the styling steps read those
            // fields.
            setupViews()

            owStyleAttr.recycle()
            typedArray.recycle()
        }
    }

    private fun setupViews() = with(button) {
        disableAccessibility()
        applyButtonStyle()
        applyProgressTint()
    }

    /**
     * Acts on this container, not the inner button, even when called inside with(button). The
     * wrapper itself is therefore skipped by accessibility services and cannot take focus.
     */
    private fun disableAccessibility() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        isFocusable = false
        isFocusableInTouchMode = false
    }


    private fun applyButtonStyle() = with(button) {
        applyEnabledState()
        text = this@TorteTixLoadingButton.text
        setTextColor(textColor)
        backgroundDrawable?.let(::setBackground)
    }

    private fun applyEnabledState() = if (!buttonEnabled) {
        disable(button)
    } else {
        enable(button)
    }

    private fun applyProgressTint() = with(progress) {
        hide()
        // Before Lollipop indeterminateTintList is unavailable, so the drawable is tinted with a
        // color filter instead.
        if (SDK_INT < LOLLIPOP) {
            indeterminateDrawable.apply {
                setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)
            }
        } else {
            indeterminateTintList = ColorStateList.valueOf(progressColor)
        }
    }

    /**
     * Show a loading indicator and disable the button until to enable again
     * */
    fun showLoading() {
        // Announces the loading message for screen readers before the label is cleared.
        val loadingMessage = context.getString(R.string.instant_payment_loading_accessibility)
        AccessibilityHelper.announce(context, loadingMessage)
        progress.show()
        button.isEnabled = false
        button.text = null
    }

    /**
     * Enable the button and you can pass a text to button
     * */
    fun enableWithText(newText: String? = text) {
        // The default argument is the XML label, so a call with no arguments restores the text
        // that showLoading removed.
        progress.hide()
        button.isEnabled = true
        button.text = newText
    }

    /**
     * Enable the button
     * */
    fun enableButton() {
        enable(button)
    }

    /**
     * Disable the button
     * */
    fun disableButton() {
        disable(button)
    }

    /**
     * Set the text to the button
     * */
    fun setText(text: String?) {
        button.text = text
    }

    /**
     * Perform the given accessibility action on this view
     * */
    fun performAction(action: Int) {
        this.performAccessibilityAction(action, null)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is attached to the inner button, so the view passed to onClick is that
        // button, not this container.
        ViewListeners.setOnClickListener(button,
            { l?.onClick(it) })
    }

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        // The action is sent to both inner views, but their results are ignored; only the
        // container's own result is returned.
        button.performAccessibilityAction(action, arguments)
        progress.performAccessibilityAction(action, arguments)
        return super.performAccessibilityAction(action, arguments)
    }
}
