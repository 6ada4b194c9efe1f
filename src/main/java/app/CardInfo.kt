/*
 * Holds a card id that Gson reads from the id_cartao field, and equality and hashing use that id
 * alone; toString adds text produced by the companion's decode routine.
 */
package app

import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

class CardInfo {

    @SerializedName("id_cartao")
    private var cardId: String? = null

    fun getCardId(): String? {
        return cardId
    }

    /**
     * The same reference is equal at once; otherwise the object must be a CardInfo with an equal
     * cardId, and two null ids count as equal.
     */
    override fun equals(other: Any?) =
        if (this !== other) {
            if (other is CardInfo) cardId == other.cardId
            else false
        } else true

    override fun hashCode() =
        cardId?.hashCode() ?: 0

    override fun toString() =
        "CurrentChosenCard(idCard=$cardId" + decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 60289).intern()

    companion object {
        private val decodeKey = -408609143125745628L

        // Restores an obfuscated string: each char is XORed with its index times the seed and with the key.
        private fun decode(chars: CharArray, seed: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                // The output has the same length as the input, and only the low 16 bits of each
                // XOR result survive the conversion to Char.
                decoded[index] = ((chars[index].code xor (index * seed)).toLong() xor decodeKey).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
