/*
 * A CardView whose setBackgroundColor call is redirected to the card's own background colour.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class ColorBackgroundCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    // Routed through setCardBackgroundColor so callers using the generic View method recolour the
    // card instead of replacing its background drawable.
    override fun setBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
    }
}
