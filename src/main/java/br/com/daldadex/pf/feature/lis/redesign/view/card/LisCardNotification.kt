package br.com.daldadex.pf.feature.lis.redesign.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.sdk.android.virtualcard.R

import common.bindView
import common.getColorCompat

internal class LisCardNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val cardView by bindView<CardView>(2131434637)
    private val layout by bindView<ConstraintLayout>(2131434638)
    private val textView by bindView<TextView>(2131434677)

    init {
        View.inflate(context, 2131625859, this)
        setBackgroundColor(context.getColorCompat(R.color.transparent))
    }

    fun setTitle(title: String) = apply { textView.text = title }
    fun setLayoutColor(colorRes: Int) =
        apply { layout.setBackgroundColor(context.getColorCompat(colorRes)) }

    fun setVisible(visible: Boolean = true) =
        apply { cardView.visibility = if (visible) VISIBLE else GONE }
}
