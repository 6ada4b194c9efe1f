/*
 * Binds one TrackingCardData item to a RecyclerView row. bind casts the untyped item and passes it
 * to bindCard, which paints the gradient flag from two RGB colours, fills the text views from the
 * nested card, applies the status through bindStatus and wires the click back to the listener.
 * Views are looked up once at construction and reused on every rebind. decode in the companion
 * rebuilds log tag strings from a shared char table.
 */
package o

import android.util.Log
import android.view.View
import android.widget.TextView
import br.com.daldadex.sdk.android.trackingcards.component.widget.custom.TextIconView
import br.com.daldadex.sdk.android.trackingcards.component.widget.gradientflag.GradientFlagView
import br.com.daldadex.sdk.android.trackingcards.component.widget.utils.Rgb
import br.com.daldadex.sdk.android.trackingcards.domain.model.Card
import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingCardData

internal class TrackingCardViewHolder(
    view: View,
    private val cardListener: (TrackingCardData) -> Unit
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view), ItemBinding.ItemBinder {

    private val cardNameView: TextView = view.findViewById(R.id.itauGenericCardListTextViewCardName)
    private val cardNumberView: TextView = view.findViewById(R.id.itauGenericCardListTextViewCardNumber)
    private val separatorView: View = view.findViewById(R.id.itauGenericCardListSeparator)
    private val gradientView: GradientFlagView =
        view.findViewById(R.id.itauGenericCardListGradientView)
    private val orderDescriptionView: TextView =
        view.findViewById(R.id.itauGenericCardListTextViewTrackingOrderDescription)
    private val orderSituationView: TextView =
        view.findViewById(R.id.itauGenericCardListTextViewCardTrackingOrderSituation)
    private val statusIconView: TextIconView =
        view.findViewById(R.id.itauGenericCardListTextViewCardTrackingStatusIcon)

    /**
     * The item must be a TrackingCardData; a null or any other type makes the cast throw.
     */
    override fun bind(item: Any?, visible: Boolean) {
        (item as TrackingCardData).run {
            bindCard(this, visible)
        }
    }

    fun bindCard(trackingCard: TrackingCardData, visible: Boolean) {
        // Both gradients are required, because !! throws if startGradient or endGradient is null;
        // each RGB triple is packed into a colour int for the flag.
        val startColor = Rgb(
            trackingCard.startGradient!!.red,
            trackingCard.startGradient!!.green,
            trackingCard.startGradient!!.blue
        ).toColorInt()
        val endColor = Rgb(
            trackingCard.endGradient!!.red,
            trackingCard.endGradient!!.green,
            trackingCard.endGradient!!.blue
        ).toColorInt()
        gradientView.setupFlag(
            trackingCard.flag,
            startColor,
            endColor
        )

        // When card is null, the text views and status icon keep what the recycled row showed
        // before; only the flag, the click and the separator are refreshed.
        trackingCard.card?.let { tracking ->
            orderDescriptionView.text = tracking.orderDescription
            cardNameView.text = tracking.name.toCamelCase()
            orderSituationView.text = tracking.situation.capitalizeText()
            // A null or empty number hides the number view with gone(); otherwise its text is set.
            tracking.number?.takeIf { it.isNotEmpty() }?.let {
                cardNumberView.text = it
            } ?: run {
                cardNumberView.gone()
            }
            bindStatus(statusIconView, tracking)
        }

        // The listener is replaced on each bind, so a recycled row reports its current item, and
        // it receives the whole TrackingCardData rather than only the card.
        itemView.setOnClickListener { cardListener.invoke(trackingCard) }
        itemView.setUpCircularRipple()

        // The visible flag affects only the separator line; everything above is bound either way.
        if (visible) {
            separatorView.visible()
        } else {
            separatorView.invisible()
        }
    }

    /**
     * The icon is always set, but the text tint changes only when statusColor is non-null, so a
     * null colour leaves the previous tint.
     */
    private fun bindStatus(view: TextIconView, tracking: Card) {
        view.setIcon(tracking.statusIcon)

        Log.d(decode(byteArrayOf(), true, intArrayOf()),
            "${tracking.statusIcon}")
        Log.d(decode(byteArrayOf(), true, intArrayOf()),
            "${tracking.statusColor}")

        tracking.statusColor?.let {
            color ->
            view.setTextColor(color.toParsedColor())
        }
    }
    
    companion object {
        /**
         * decode copies its working slice from this table by offset and length.
         */
        private val encodedChars: CharArray = charArrayOf()

        // Rebuilds an obfuscated string from a slice of encodedChars.
        @JvmStatic
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation in that order; offset plus length
            // must stay within encodedChars, or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // Each output char is twice the input code minus the previous output, plus one where
            // the flag is 1; for example, input 50, previous 40 and flag 1 give 100 + 1 - 40 = 61.
            if (flags != null) {
                val unpacked = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    unpacked[index] = if (flags[index].toInt() == 1) {
                        ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = unpacked[index]
                }
                chars = unpacked
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these steps would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Lowers each char code by shift; for example, 'd' (100) with shift 3 becomes 'a'
            // (97).
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
