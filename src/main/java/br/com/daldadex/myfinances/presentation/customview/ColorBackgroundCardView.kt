package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Cardview que tem função de facilitar a troca de cores do background
 */
class ColorBackgroundCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr){
    /**
     * Sent to setCardBackgroundColor so the card keeps its own background drawable instead of
     * having it replaced.
     */
    override fun setBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
    }
}
