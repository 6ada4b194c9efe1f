/*
 * Switches a button between a themed enabled look and a fixed disabled look. enable reads a
 * background drawable and text color from the theme's styled attributes, using a color resource
 * when no text color is set, and then recycles the attribute array. disable uses fixed drawable
 * and color resources. Both end by refreshing drawable state.
 */
package o

import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView

fun enable(button: TorteTixButtonView) {
    button.setEnabled(true)
    val torteTixAttrs: android.content.res.TypedArray = button.context.obtainStyledAttributes(R.styleable.torteTixAttrs)
    val torteTixAttrs_: Drawable? = torteTixAttrs.getDrawable(R.styleable.torteTixAttrs_instant_payment_core_themed_button)
    // With no themed drawable, the button keeps its current background, for example the disabled
    // one set by disable.
    if (torteTixAttrs_ != null) {
        button.setBackground(torteTixAttrs_)
    }
    val torteTixAttrs_instant_payment_core_themed_text_button: Int = R.styleable.torteTixAttrs_instant_payment_core_themed_text_button
    // Theme color used when the themed text color attribute is not set
    val i: Int = ContextCompat.getColor(button.context, R.color.instant_payment_color_button_theme)
    val color: Int = torteTixAttrs.getColor(torteTixAttrs_instant_payment_core_themed_text_button, i)
    button.setTextColor(color)
    // Recycle only after the last read, since the array must not be used after recycling.
    torteTixAttrs.recycle()
    button.refreshDrawableState()
}

fun disable(button: TorteTixButtonView) {
    button.setEnabled(false)
    button.setBackgroundResource(R.drawable.background_instant_payment_disabled_button)
    button.setTextColor(ContextCompat.getColor(button.context, R.color.instant_payment_gray_89837F))
    button.refreshDrawableState()
}
