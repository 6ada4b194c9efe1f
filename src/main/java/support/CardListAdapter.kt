/*
 * Shows a list of Data cards in a RecyclerView. The adapter inflates one item layout per row and
 * gives each row its card, its index and the list size, and the inner holder fills in the row's
 * text, flag image and arrow. Row styling, position-based layout and click handling go to the
 * Orientation passed in, and the theme's accent color is used for the arrow and passed into
 * clicks. The adapter keeps the cards list it was given and changes it in place in updateData.
 */
package support

import android.content.Context
import android.os.SystemClock
import android.sdk.daldadex.com.br.passwordrecovery.data.model.Data
import android.sdk.daldadex.com.br.passwordrecovery.ui.custom.iconview.TextIconView
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CardListAdapter(
    private val context: Context,
    private val cards: MutableList<Data>,
    private val orientation: Orientation,
    private val theme: PasswordRecoveryTheme
) : RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {
    /**
     * Hands off to createHolder, which ignores the view type, so every row gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder = createHolder(parent, viewType)

    fun createHolder(group: ViewGroup, i: Int): CardViewHolder {
        val inflate = group.inflate(R.layout.recovery_item_card_list_pr)
        return CardViewHolder(inflate)
    }

    /**
     * Inflates with this group as the parent so layout params resolve, but does not attach by
     * default, since RecyclerView attaches rows itself.
     */
    private fun ViewGroup.inflate(i: Int, attachToRoot: Boolean = false): View {
        val from = LayoutInflater.from(context)
        return from.inflate(i, this, attachToRoot)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * Passes the total size so the holder can treat a one-card list differently, as updateArrow
     * does.
     */
    fun bindHolder(dto: CardViewHolder, i: Int) {
        val card = cards[i]
        val count = cards.size
        dto.bind(card, i, count)
    }

    override fun getItemCount(): Int = cards.size

    /**
     * Clears and refills the same list instance given to the constructor, so anyone holding that
     * list sees the change. Every row is then redrawn, because no per-item change is reported.
     */
    fun updateData(newData: List<Data>) {
        cards.clear()
        cards.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * View holder class for cards.
     */
    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set on each bind. Reading it before the first bind throws, so the click listener depends
         * on bind having run.
         */
        private lateinit var data: Data

        private var count = 0

        /**
         * updateArrow runs after applyOrientation and the click setup, so those steps cannot undo
         * its visibility and rotation changes. setupCardView and bindPosition still run after it.
         */
        fun bind(item: Data, position: Int, total: Int) {
            data = item
            count = total
            bindType(item)
            bindNumber()
            bindDescription(item)
            bindImage()
            bindArrowColor()
            setClickListener()
            applyOrientation()
            updateArrow()

            itemView.setupCardView()
            orientation.bindPosition(itemView, context, position, total)
        }

        private fun bindImage() {
            itemView.findViewById<ImageView>(R.id.image_flag_card)
                .loadFlag(data.apiKey())
            val background = itemView.findViewById<ImageView>(R.id.image_flag_background)
            val color = parseColorValue(data.background().color())
            background.setFlagBackground(
                color,
                parseGradient(data.background().style()),
                context)
        }

        private fun bindDescription(item: Data) {
            itemView.findViewById<TextView>(R.id.tv_description)
                .text = item.status().description()
        }

        private fun bindType(item: Data) {
            itemView.findViewById<TextView>(R.id.card_type_name).text =
                getDecodedString(item.cardType())
        }

        private fun bindNumber() {
            val lastNumbers = formatLastDigits(data.number())
            val holderName = getDecodedString(data.holderName())
            val textView = itemView.findViewById<TextView>(R.id.text_card_last_numbers_and_holder_name)
            val format = context.resources.getString(R.string.text_card_final_numbers_and_holder_name)
            textView.text = String.format(format, lastNumbers, holderName)
        }

        private fun applyOrientation() {
            orientation.applyTo(itemView, context)
        }

        private fun bindArrowColor() {
            itemView.findViewById<TextIconView>(R.id.text_icon_arrow)
                .setTextColor(theme.accentColor(context))
        }

        private fun setClickListener() {
            // The lambda reads the data field when the click happens, so it acts on the card from
            // the latest bind.
            itemView.setSafeOnClickListener {
                orientation.onCardClick(context, itemView, data, theme.accentColor(context))
            }
        }

        private fun updateArrow() {
            // Applies only when the list holds exactly one card. If that card's status code
            // differs, ignoring case, from the decoded constant, the description is shown and the
            // arrow turns 180 degrees. Otherwise the row stays as the earlier steps left it.
            if (count == 1) {
                val code = data.status().code()
                if (!code.equals(decodeHolder(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L)).intern(), ignoreCase = true)) {
                    itemView.findViewById<TextView>(R.id.tv_description).visibility = View.VISIBLE
                    itemView.findViewById<TextIconView>(R.id.text_icon_arrow).rotation = 180f
                }
            }
        }
    }

    companion object {
        // Decodes an encoded string constant.
        private fun decodeHolder(cArr: CharArray, seed: Int): String {
            // Decodes the input with holderKey and the seed. From index 4 on, each char is XORed
            // with one of the first four chars, picked by i % 4 (so index 5 uses index 1 and index
            // 8 uses index 0), and with (i - 4) times the key. The first four chars serve only as
            // this mask and are left out of the result, so the decoded array needs at least four
            // chars.
            val cipher = CharCipher.decode(holderKey, cArr, seed)
            var i = 4
            while (i < cipher.size) {
                cipher[i] = (cipher[i].toLong() xor cipher[i % 4].toLong() xor (i - 4) * holderKey).toInt().toChar()
                i++
            }
            return String(cipher, 4, cipher.size - 4)
        }

        private const val holderKey = 4629045722673646399L
    }
}
