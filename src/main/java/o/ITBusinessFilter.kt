/*
 * Inflates a card from a layout, keeps it hidden, and inserts it into a host ViewGroup with layout
 * params chosen by the host's type. For ConstraintLayout and RelativeLayout the card goes between
 * two sibling views whose resource names come from the CardPlacement. For LinearLayout it goes in
 * at the placement's index. For RecyclerView it only receives layout params. Margins come from the
 * placement in dp and are converted to pixels. The non-RecyclerView paths cast the context to
 * Activity to look up views and to add the card on the UI thread.
 */
package o

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ITBusinessFilter(
    private val context: Context,
    private val place: CardPlacement,
    private val group: ViewGroup?
) {

    /**
     * Inflated with the group as parent but attachToRoot false, so the card is not yet added and
     * attach() must place it.
     */
    private val cardView: CardView = LayoutInflater.from(context)
        .inflate(R.layout.item_card_oferta_h2o, group, false) as CardView

    /**
     * getIdentifier returns 0 when no resource has that name, which the attach paths read as no
     * view above the card.
     */
    private val aboveViewId: Int = context.resources.getIdentifier(place.aboveViewName(), decodeString(charArrayOf(), View.combineMeasuredStates(0, 0)).intern(), context.packageName)
    private val belowViewId: Int = context.resources.getIdentifier(place.belowViewName(), decodeString(charArrayOf(), KeyEvent.normalizeMetaState(0)).intern(), context.packageName)

    init {
        // The card starts GONE and nothing here shows it, so callers must change its visibility
        // through getCardView().
        cardView.visibility = View.GONE
    }

    fun getCardView(): CardView {
        return cardView
    }


    fun attach() {
        // A group of any other type, or a null group, matches no branch and leaves the card
        // unattached.
        when (group) {
            is RecyclerView -> layoutCard(cardView)
            is ConstraintLayout -> attachConstraint()
            is RelativeLayout -> attachRelative()
            is LinearLayout -> attachLinear()
        }
    }

    /**
     * Values are truncated, not rounded: 5dp at density 1.5 gives 7.5 and becomes 7px.
     */
    private fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()

    private fun applyMargins(params: android.view.ViewGroup.MarginLayoutParams) {
        params.leftMargin = dpToPx(place.marginLeft())
        params.rightMargin = dpToPx(place.marginRight())
        params.bottomMargin = dpToPx(place.marginBottom())
        params.topMargin = dpToPx(place.marginTop())
    }

    /**
     * Sets full-width, wrap-height params with margins but does not add the card to any parent.
     */
    fun layoutCard(cardView: CardView) {
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        applyMargins(params)
        cardView.layoutParams = params
    }

    private fun attachRelative() {

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // Places the card below the named upper sibling.
        if (aboveViewId > 0) {
            val aboveView = (context as Activity).findViewById<View>(aboveViewId)
            params.addRule(RelativeLayout.BELOW, aboveView.id)
        }

        if (belowViewId > 0) {
            val belowView = (context as Activity).findViewById<View>(belowViewId)

            val belowParams = belowView.layoutParams as RelativeLayout.LayoutParams
            // Re-anchors the lower sibling below the card, so the card sits between the two named
            // views.
            belowParams.addRule(RelativeLayout.BELOW, cardView.id)
        }

        applyMargins(params)

        (context as Activity).runOnUiThread {
            val parent = group as? RelativeLayout
            parent?.addView(cardView, params)
        }
    }

    private fun attachLinear() {

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        applyMargins(params)

        (context as Activity).runOnUiThread {
            val parent = group as? LinearLayout
            // place.position() is the child index in the LinearLayout, so a card added earlier
            // shifts later children.
            parent?.addView(cardView, place.position(), params)
        }
    }

    private fun attachConstraint() {

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        if (aboveViewId > 0) {
            val aboveView = (context as Activity).findViewById<View>(aboveViewId)
            params.topToBottom = aboveView.id
        }

        if (belowViewId > 0) {
            val belowView = (context as Activity).findViewById<View>(belowViewId)

            // With no upper sibling, the card is pinned to the parent's top and the lower
            // sibling's top-to-top constraint is cleared, so its new constraint to the card is
            // what positions it.
            if (aboveViewId == 0){
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                val belowParams = belowView.layoutParams as ConstraintLayout.LayoutParams
                belowParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            }

            val belowParams = belowView.layoutParams as ConstraintLayout.LayoutParams
            belowParams.topToBottom = cardView.id
            // The lower sibling takes the placement's top margin as its gap below the card.
            belowParams.topMargin = dpToPx(place.marginTop())
        }

        applyMargins(params)

        (context as Activity).runOnUiThread {
            val parent = group as? ConstraintLayout
            parent?.addView(cardView, params)
        }
    }

    companion object {
        private const val DECODE_KEY = -2009960062522242476L

        // Decodes an obfuscated string: the first four chars are a header, the rest is XOR-ed with it and the key
        private fun decodeString(chars: CharArray, offset: Int): String {
            val decoded = CharDecoder.decode(DECODE_KEY, chars, offset)
            for (i in 4 until decoded.size) {
                decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * DECODE_KEY)).toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }


    interface Creator {
        fun create()
    }
}
