/*
 * Notification card that inflates its own layout into itself and offers setters for the title
 * text, the inner layout's colour and the card's visibility; each setter returns the card through
 * apply, so calls chain.
 */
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
    private val cardView by bindView<CardView>(R.id.lis_card_notification)
    private val layout by bindView<ConstraintLayout>(R.id.lis_card_notification_item)
    private val textView by bindView<TextView>(R.id.lis_card_notification_item_2)

    init {
        View.inflate(context, R.layout.layout_lis_card_notification, this)
        setBackgroundColor(context.getColorCompat(R.color.transparent))
    }

    fun setTitle(title: String) = apply { textView.text = title }
    /**
     * The colour goes on the inner layout, not on the card, whose own background init sets to
     * transparent.
     */
    fun setLayoutColor(colorRes: Int) =
        apply { layout.setBackgroundColor(context.getColorCompat(colorRes)) }

    /**
     * Hiding uses GONE, so the card takes no space in its parent; calling with no argument shows
     * it.
     */
    fun setVisible(visible: Boolean = true) =
        apply { cardView.visibility = if (visible) VISIBLE else GONE }
}
