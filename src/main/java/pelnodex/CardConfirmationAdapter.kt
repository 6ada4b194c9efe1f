/*
 * Shows a fixed list of linked cards as rows in a RecyclerView for a confirmation screen.
 * onCreateViewHolder inflates one item layout per row and wraps it in CardHolder, which looks up
 * the flag, name and info views once; onBindViewHolder then takes the card at the row's position
 * and fills those views through bindCard and bindItem. A companion object holds character keys and
 * two pairs of counters shared by every adapter and holder; each method reads one counter of a
 * pair and stores into the other a value reduced modulo 128. Two helpers rebuild strings from
 * character arrays two characters at a time with StringCipher.
 */
package pelnodex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked
import br.com.daldadex.sdk.android.pelnodex.core.presentation.custom.GradientFlagView

/**
 * The card list is kept exactly as passed in and is never modified here, so the row count and the
 * contents of each row come straight from it.
 */
class CardConfirmationAdapter(
    private val context: Context,
    private val cardList: List<CardLinked>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sets the row's accessibility text so a screen reader announces the card's name, brand and
     * formatted number as a single phrase.
     */
    private fun bindItem(
        viewHolder: CardHolder,
        card: CardLinked
    ) {
        val step = stepB + 103
        stepA = step % 128
        val i = step % 2
        // The three card values fill the placeholders of speech_card_list_item in that order; the
        // number goes through the same CardViewUtils.formatCardInfo call as the visible info text,
        // so spoken and shown numbers match.
        viewHolder.itemView.contentDescription =
            context.getString(
                R.string.speech_card_list_item,
                card.name,
                card.brand,
                CardViewUtils.formatCardInfo(
                    card.number
                )
            )
        val step1 = stepB + 29
        stepA = step1 % 128
        if (step1 % 2 != 0) {
            val i1 = 33 / 0
        }
    }

    /**
     * Fills the visible parts of a row: the info text, the card name and the gradient flag.
     */
    private fun bindCard(
        flagView: GradientFlagView,
        nameView: TextView,
        infoView: TextView,
        card: CardLinked
    ) {
        val step = stepA + 87
        stepB = step % 128
        val i = step % 2
        infoView.setText(
            context.getString(
                R.string.card_list_info_description,
                CardViewUtils.formatCardInfo(card.number)
            )
        )
        nameView.setText(card.name)
        // The flag icon is chosen from the brand plus whether the card's theme equals
        // ThemeMode.DARK.value; both colours are resolved against the adapter's context from the
        // card's own colour fields.
        flagView.setupFlag(
            CardViewUtils.resolveFlag(
                card.brand,
                ThemeMode.DARK.value == card.theme
            ),
            CardViewUtils.resolvePrimaryColor(
                context, card.primaryColor
            ),
            CardViewUtils.resolveSecondaryColor(
                context, card.secondaryColor
            )
        )
        val step1 = stepA + 11
        stepB = step1 % 128
        val i1: Int
        if (step1 % 2 == 0) {
            i1 = 11
        } else {
            i1 = 83
        }
        if (i1 != 11) {
            return
        }
        val array: Array<Any?>? = null
        array!!.size
    }

    /**
     * Row count is the size of cardList, so an empty list yields zero rows and onBindViewHolder is
     * never called.
     */
    override fun getItemCount(): Int {
        val step = stepB + 109
        stepA = step % 128
        val i = step % 2
        val size = cardList.size
        val step1 = stepB + 21
        stepA = step1 % 128
        val i1 = step1 % 2
        return size
    }

    /**
     * Exposes the same list object the adapter was constructed with.
     */
    val cards: List<CardLinked>
        get() {
            val step = stepA + 41
            stepB = step % 128
            val i: Int
            if (step % 2 == 0) i = 45
            else i = 10
            if (i != 10) {
                (null as CardConfirmationAdapter?)!!.hashCode()
            }
            return cardList
        }

    /**
     * The view type argument is ignored, so every row uses the same layout.
     */
    public override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so its layout params are applied.
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(
                R.layout.card_on_file_item_confirmation,
                viewGroup,
                false
            )
        val holder = CardHolder(view)
        val step = stepA + 79
        stepB = step % 128
        val i1 = step % 2
        return holder
    }

    /**
     * Binding is driven by position, so cardList[i] must exist; this holds while the list's size
     * matches what getItemCount reported.
     */
    public override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int
    ) {
        val step = stepA + 101
        stepB = step % 128
        val i1 = step % 2
        // The cast succeeds because onCreateViewHolder only ever creates CardHolder instances.
        val holder = viewHolder as CardHolder
        val card = cardList[i]
        bindCard(
            holder.flag,
            holder.name,
            holder.info,
            card
        )
        // bindItem runs after bindCard; the two set different properties of the same row view.
        bindItem(holder, card)
        val step1 = stepA + 109
        stepB = step1 % 128
        if (step1 % 2 == 0) {
            (null as CardConfirmationAdapter?)!!.hashCode()
        }
    }

    /**
     * Looks up the three child views once in init, so binding a recycled row does not search the
     * view tree again.
     */
    inner class CardHolder constructor(
        viewHolder: View
    ) : RecyclerView.ViewHolder(viewHolder) {
        private val flagView: GradientFlagView
        private val nameView: TextView
        private val infoView: TextView

        /**
         * Copies input two characters at a time into a pair buffer, lets StringCipher.decode
         * change that pair in place using the holder keys, and writes it back at the same index.
         * input must have an even length, since input[i1 + 1] is read on every pass, and
         * originalLength must not exceed input.size. Characters past originalLength are dropped: a
         * 6-character input with originalLength 5 yields a 5-character string.
         */
        private fun unscrambleHolderString(
            input: CharArray,
            originalLength: Int
        ): String {
            val step = stepC + 61
            stepD = step % 128
            val i = step % 2
            val output = CharArray(input.size)
            val pair = CharArray(2)
            var i1 = 0
            while (i1 < input.size) {
                pair[0] = input[i1]
                pair[1] = input[i1 + 1]
                StringCipher.decode(
                    pair, keyF, keyH, keyE, keyG
                )
                output[i1] = pair[0]
                output[i1 + 1] = pair[1]
                i1 += 2
            }
            val decoded = String(output, 0, originalLength)
            val step1 = stepC + 5
            stepD = step1 % 128
            if (step1 % 2 == 0) {
                val i2 = 38 / 0
            }
            return decoded
        }

        public val flag: GradientFlagView
            get() {
                val step = stepD + 103
                stepC = step % 128
                val i: Int
                if (step % 2 != 0) {
                    i = 27
                } else {
                    i = 26
                }
                if (i != 26) {
                    val i1 = 72 / 0
                }
                return flagView
            }

        public val info: TextView
            get() {
                val step = stepD + 101
                stepC = step % 128
                val i = step % 2
                val step1 = stepD + 87
                stepC = step1 % 128
                val i1 = step1 % 2
                return infoView
            }

        public val name: TextView
            get() {
                val step = stepC + 49
                stepD = step % 128
                if (step % 2 == 0) {
                    val i = 66 / 0
                }
                val step1 = stepC + 53
                stepD = step1 % 128
                if (step1 % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                return nameView
            }

        /**
         * These ids must belong to views inside card_on_file_item_confirmation, the layout
         * inflated in onCreateViewHolder.
         */
        init {
            flagView = viewHolder.findViewById(R.id.gradientflagview_item_confirmation_flag)
            nameView = viewHolder.findViewById(R.id.textview_item_confirmation_card_name)
            infoView = viewHolder.findViewById(R.id.textview_item_confirmation_card_info)
        }
    }

    /**
     * Because these fields live in the companion object, the keys and counters are shared by all
     * adapters and holders in the process.
     */
    companion object {
        // Keys for the holder's string decoding
        private var keyE = '\u9ed1'
        private var keyF = '\u469b'
        private var keyG = '\u3e8c'
        private var keyH = '\u39af'
        // Counters driving the opaque branch checks in the holder
        private var stepC = 0
        private var stepD = 1

        // Keys for the adapter's string decoding
        private var keyA = '\u0f3b'
        private var keyB = '\u19a7'
        private var keyC = '\uc3ec'
        private var keyD = '\u65a2'
        // Counters driving the opaque branch checks in the adapter
        private var stepA = 0
        /**
         * Every write to stepA or stepB is reduced modulo 128, so both stay within 0..127. For
         * example, with stepB at 1, getItemCount stores 110 into stepA and then 22.
         */
        private var stepB = 1

        /**
         * Uses the same pairwise decoding as the holder's helper, but with the adapter keys passed
         * as keyC, keyB, keyA, keyD. It has the same requirements: an even-length input and
         * originalLength no greater than input.size.
         */
        private fun unscramble(
            input: CharArray,
            originalLength: Int
        ): String {
            val step = stepA + 57
            stepB = step % 128
            val i = step % 2
            val output = CharArray(input.size)
            val pair = CharArray(2)
            val step1 = stepA + 31
            stepB = step1 % 128
            val i1 = step1 % 2
            var i2 = 0
            while (i2 < input.size) {
                pair[0] = input[i2]
                pair[1] = input[i2 + 1]
                StringCipher.decode(
                    pair, keyC, keyB, keyA, keyD
                )
                output[i2] = pair[0]
                output[i2 + 1] = pair[1]
                i2 += 2
            }

            val decoded = String(output, 0, originalLength)
            return decoded
        }
    }
}
