/*
 * Enables or disables the button and tints its background with the primary or disabled colour to
 * match.
 */
package o

import android.widget.Button
import androidx.core.content.ContextCompat

fun Button.setStatusButton(isEnable: Boolean) {
    isEnabled = isEnable

    if (isEnable)
        background.setTint(ContextCompat.getColor(context, R.color.buttonPrimaryBackgroundACH))
    else
        background.setTint(ContextCompat.getColor(context, R.color.disabled_button))
}
