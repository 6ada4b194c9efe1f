@file:JvmName("InputLayoutStates")

package ui

import android.content.res.ColorStateList
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextInputLayout

/**
 * Colors the hint and the state color of the layout with the error color and redraws it.
 */
fun applyErrorColor(inputLayout: TorteTixTextInputLayout) {
    val colorError = ColorResolver.getColor(inputLayout.context, R.color.instant_payment_color_selector_error)
    inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(colorError))
    val colorError2 = ColorResolver.getColor(inputLayout.context, R.color.instant_payment_color_selector_error)
    inputLayout.setStateColor(colorError2)
    inputLayout.invalidate()
    inputLayout.refreshDrawableState()
    inputLayout.postInvalidate()
}

/**
 * Colors the hint with the normal selector color, resets the state color and redraws the layout.
 */
fun applyNormalColor(inputLayout: TorteTixTextInputLayout) {
    val normalColor = ColorResolver.getColor(inputLayout.context, R.color.drawable_instant_payment_text_input_selector)
    inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(normalColor))
    inputLayout.resetStateColor()
    inputLayout.invalidate()
    inputLayout.refreshDrawableState()
    inputLayout.postInvalidate()
}

/**
 * Sets [errorMessage] when one is given and turns the error state on.
 */
fun showError(
    inputLayout: TorteTixTextInputLayout,
    errorMessage: CharSequence? = null,
    animate: Boolean = false,
) {
    if (errorMessage != null) {
        inputLayout.setError(errorMessage)
    }
    inputLayout.setErrorEnabled(true, animate)
}

fun clearError(inputLayout: TorteTixTextInputLayout) {
    inputLayout.setErrorEnabled(false, true)
}
