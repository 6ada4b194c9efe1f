/*
 * Shows a list of AviCard entries as RecyclerView rows, each with the card name, a formatted
 * final-digits text, an accessibility description and a flag image chosen by matching the card's
 * flag. Tapping a row reports the card to the view model for this message and hides two controls
 * in the outer view. It then empties the list so every row disappears and asks the view model to
 * move focus. The companion's decodeChars builds the strings that flags are matched against.
 */
package itau.com.avimessenger.feature.message.adapters

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.customviews.icon.ButtonIconView
import itau.com.avimessenger.util.setOnAccessibilityChangeTypeToButton

import support.CharCipher
import support.R
import support.ViewListeners

/**
 * The view parameter is the enclosing layout whose see-more container and change-subject button
 * are hidden on tap. listCard is var because closeOptionCardClarify replaces it.
 */
internal class CardAdapter(
        val viewModel: AviMessageViewModel,
        var listCard: List<AviCard>,
        val message: Message,
        val view: View,
        val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself; viewType is
     * ignored, so only one holder type exists.
     */
    public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return MessengerCardViewHolder(LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.item_agent_list_card,
                viewGroup,
                false))
    }

    /**
     * Follows listCard, so it returns 0 once a card has been selected.
     */
    public override fun getItemCount(): Int {
       return listCard.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MessengerCardViewHolder.
     */
    public override fun onBindViewHolder(messengerCardViewHolder: RecyclerView.ViewHolder, position: Int) {
        run {
           run {
            (messengerCardViewHolder as MessengerCardViewHolder).bind(listCard[position])
           }
        }
    }


    inner class MessengerCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each !! makes holder creation throw at once if the layout lacks that id.
         */
        private val mContainerCard: ConstraintLayout = itemView.findViewById<ConstraintLayout>(
                R.id.item_agent_list_card_container)!!
        private val mCardName: TextView = itemView.findViewById<TextView>(R.id.item_agent_list_card_text)!!
        private val mFinalCard: TextView = itemView.findViewById<TextView>(R.id.item_agent_list_card_number)!!
        private val mImageFlag: ImageView = itemView.findViewById<ImageView>(
                R.id.item_agent_list_card_image_flag)!!

        /**
         * Holders are recycled, so every field and the click listener are set again on each bind,
         * and the listener captures the current card.
         */
        fun bind(card: AviCard) {

            mCardName.setText(card.nameCard)
            mFinalCard.setText(getFinalCard(card))
            mContainerCard.setContentDescription(getContentDescriptionContainer(card))
            mContainerCard.setOnAccessibilityChangeTypeToButton()

            // There is no else branch: when no branch matches, mImageFlag keeps whatever image an
            // earlier bind left on a recycled row.
            when (card.flag.uppercase()) {
                // Both sides are uppercased, so the match ignores case.
                decodeChars(charArrayOf(), Color.argb(0, 0, 0, 0)).intern().uppercase() -> mImageFlag.setImageResource(
                            R.mipmap.bandeira_visa_azul)

                decodeChars(charArrayOf(), 1 - SystemClock.elapsedRealtime().compareTo(0L)).intern().uppercase() -> mImageFlag.setImageResource(
                            R.drawable.bandeira_master_branco)

                decodeChars(charArrayOf(), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).intern().uppercase() -> mImageFlag.setImageResource(
                            R.drawable.messenger_cartao_indisponivel)
            }

            // On tap, the steps run in this order: report the selection, hide both outer controls,
            // clear the list, then move focus.
            ViewListeners.setOnClickListener(itemView, View.OnClickListener {
                viewModel.onClickSelectedCard(message, card)
                // Throws if the outer view lacks this id.
                view.findViewById<ConstraintLayout>(R.id.layout_button_see_more_container)!!.visibility = View.GONE
                view.findViewById<ButtonIconView>(
                        R.id.item_view_agent_links_change_subject)!!.visibility = View.GONE
                closeOptionCardClarify()
                viewModel.setFocusAfterClickOption()
            })
        }

        private fun getFinalCard(card: AviCard): String {
            return context.getString(R.string.avi_item_list_card_text_final,
                    card.finalCard)
        }

        private fun getContentDescriptionContainer(card: AviCard): String {
            return context.getString(R.string.avi_item_list_description_card,
                    card.nameCard, card.finalCard)
        }
    }

    /**
     * Swapping in an empty list and notifying the whole data set removes every row; rows come back
     * only if listCard is assigned again.
     */
    private fun closeOptionCardClarify() {
        listCard = emptyList()
        notifyDataSetChanged()
    }

    companion object {
        private var holderKey = 872235224657203586L

        // Decodes an obfuscated string constant; the first four decoded chars act as a seed.
        private fun decodeChars(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(holderKey, chars, offset)
            var index = 4
            // From index 4 on, each char is XORed with one of the first four chars (index % 4),
            // then with (index - 4) * holderKey, and the result is truncated to Int and then to
            // Char. For example, index 5 uses decoded[1] and multiplier 1. The first four chars
            // are dropped from the result.
            while (index < decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = ((index - 4) * holderKey xor mixed).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
