package o

import android.widget.Button

/**
 * Enabled state and tint are set together, so the look always matches whether taps are accepted.
 */
fun Button.setStatusButton(isEnable: Boolean) {
    isEnabled = isEnable

    if (isEnable)
        background.setTint(setRating.GradientCard1(context, R.color.buttonPrimaryBackgroundACH))
    else
        background.setTint(setRating.GradientCard1(context, R.color.disabled_button))
}
