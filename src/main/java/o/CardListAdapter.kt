/*
 * Shows a list of VisaWalletBusiness entries as rows with a title, a subtitle and a radio button,
 * and tracks one selected row by index. The adapter and its row holders share selectedPosition. A
 * row click stores that row's index, passes its business to onScrollCallback and redraws every
 * row, so onBindViewHolder checks only the selected radio button. selectedBusiness returns the
 * entry at the stored index.
 */
package o

import app.StringCipher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import androidx.core.content.res.ResourcesCompat
import android.view.accessibility.AccessibilityEvent

private const val STRING_KEY = 1796791735345002419L

// Restores an obfuscated string constant.
private fun decodeString(chars: CharArray, seed: Int): String {
    // Chars from index 4 onward are XORed with one of the first four chars and with a multiple of
    // STRING_KEY. For example, index 5 uses decoded[1] and 1 * STRING_KEY. The first four chars
    // are dropped from the result.
    val decoded = StringCipher.decode(STRING_KEY, chars, seed)
    for (i in 4 until decoded.size) {
        decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * STRING_KEY)).toInt().toChar()
    }
    return String(decoded, 4, decoded.size - 4)
}

class CardListAdapter(
    val businesses: List<VisaWalletBusiness>,
    val context: Context,
    val onScrollCallback: (VisaWalletBusiness) -> Unit
) : RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {

    /**
     * Sets the radio state before bind, which can change it again for the subtitle-match case.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val radioButton = holder.radioButton
        radioButton.isChecked = position == selectedPosition
        holder.bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardViewHolder {
        // Passes attachToRoot false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.registration_activity_card_row_layout, viewGroup, false)
        return CardViewHolder(itemView)
    }

    override fun getItemCount() = businesses.size

    /**
     * Starts at 0, so the first row is selected until a click or updateSelection changes it.
     */
    var selectedPosition: Int = 0

    /**
     * Does no bounds check. The full refresh unchecks the previously selected row.
     */
    fun updateSelection(positionActived: Int) {
        selectedPosition = positionActived
        notifyDataSetChanged()
    }

    /**
     * Throws if businesses is empty or selectedPosition is outside the list.
     */
    fun selectedBusiness(): VisaWalletBusiness {
        return businesses[selectedPosition]
    }

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: ConstraintLayout = view.findViewById(R.id.constraint_layout_parent)
        private val titleText: TorteTixTextView = view.findViewById(R.id.registration_activity_card_row_text)
        private val subtitleText: TorteTixTextView = view.findViewById(R.id.registration_activity_card_row_sub_text)
        val radioButton: AppCompatRadioButton = view.findViewById(R.id.registration_activity_radio_button)

        fun bind(position: Int) {
            // A null or empty title hides the title view and shows the subtitle in the bold font
            // instead.
            if (businesses[position].title.isNullOrEmpty()) {
                titleText.visibility = View.GONE
                val typeface = ResourcesCompat.getFont(context, R.font.instant_payment_itau_text_app_bold)
                subtitleText.text = businesses[position].subtitle
                subtitleText.typeface = typeface
            } else {
                titleText.text = businesses[position].title
                subtitleText.text = businesses[position].subtitle
            }
            // When the subtitle matches the decoded constant, each bind reports the currently
            // selected business to the callback, not this row's business.
            if (subtitleText.text == decodeString(charArrayOf(), 1)) {
                radioButton.isChecked = true
                radioButton.isChecked = adapterPosition == selectedPosition
                onScrollCallback.invoke(businesses[selectedPosition])
            }
            // Keeps the row's accessibility checked state in step with its radio button.
            ExclusionRecepitActivity.setAccessibilityChecked(layout, radioButton.isChecked)
            ViewListeners.setOnClickListener(this.itemView, View.OnClickListener {
                // Sends the focus event 100 ms after the click, so the refresh below has already
                // been queued.
                layout.postDelayed({ layout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 100L)
                // Uses the holder's current adapter position, while the callback uses the position
                // captured at bind time.
                selectedPosition = adapterPosition
                onScrollCallback.invoke(businesses[position])
                notifyDataSetChanged()
            })
        }
    }

    companion object
}
