/*
 * Holds a card's expiry, CVV, number and name as an immutable value that Gson maps to the JSON
 * keys shown and that Android can send through a Parcel. writeToParcel writes the four strings in
 * declaration order, and CardCreator.readCard reads them back in that same order into the
 * constructor, so the two must change together. Equality and hashing use all four fields. Most
 * methods also update static counters held in the companion objects, each kept in 0..127 by the
 * modulo. toString builds its text with decode, which relies on values that initDecoder sets when
 * the companion is initialised.
 */
package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.KeyStream
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so the class can also be built with no arguments.
 */
class DataCard(
    @SerializedName("validade")
    private val valid: String = "",
    @SerializedName("cvv")
    private val cvv: String = "",
    @SerializedName("numero_cartao")
    private val cardNumber: String = "",
    @SerializedName("nome_cartao")
    private val cardName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        val first = prevState + 1
        state = first % 128
        // The flag is 1 when prevState + 1 is odd and 0 otherwise; for example, prevState 1 gives
        // 2, so the method returns 0.
        val contents = if (first % 2 != 0) 1 else 0
        val second = prevState + 69
        state = second % 128
        if (second % 2 != 0) {
            12 / 0
        }
        return contents
    }

    override fun equals(other: Any?): Boolean {
        state = (prevState + 113) % 128
        if (this === other) {
            val check = prevState + 89
            state = check % 128
            if (check % 2 != 0) {
                24 / 0
            }
            return true
        }
        // A null or non-DataCard argument gives false; otherwise the fields are compared in order
        // and the first mismatch ends the check.
        if (other !is DataCard) return false
        if (valid != other.valid) return false
        if (cvv != other.cvv) {
            prevState = (state + 17) % 128
            return false
        }
        if (cardNumber != other.cardNumber) return false
        if (cardName != other.cardName) return false
        return true
    }

    override fun hashCode(): Int {
        prevState = (state + 15) % 128
        // Folds the four field hashes with multiplier 31, so cards that equals treats as equal
        // also get equal hashes.
        val result = ((valid.hashCode() * 31 + cvv.hashCode()) * 31 + cardNumber.hashCode()) * 31 +
                cardName.hashCode()
        val check = state + 41
        prevState = check % 128
        if (check % 2 == 0) {
            41 / 0
        }
        return result
    }

    override fun toString(): String {
        // Interleaves four decode results with the field values and ends with ")"; intern returns
        // the pooled instance of each decoded label.
        val result = decode("".toCharArray(), "".toCharArray(), (36623 - View.resolveSize(0, 0)).toChar(), 1821295184 - View.resolveSize(0, 0), "".toCharArray()).intern() + valid + decode("".toCharArray(), "".toCharArray(), (32794 - View.combineMeasuredStates(0, 0)).toChar(), ViewConfiguration.getWindowTouchSlop() shr 8, "".toCharArray()).intern() + cvv + decode("".toCharArray(), "".toCharArray(), (52208 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 1840390260, "".toCharArray()).intern() + cardNumber + decode("".toCharArray(), "".toCharArray(), TextUtils.getOffsetBefore("", 0).toChar(), 449711446 - TextUtils.getTrimmedLength(""), "".toCharArray()).intern() + cardName + ")"
        prevState = (state + 59) % 128
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        prevState = (state + 83) % 128
        // The order of these writes must match the order of the reads in readCard.
        parcel.writeString(valid)
        parcel.writeString(cvv)
        parcel.writeString(cardNumber)
        parcel.writeString(cardName)
        val check = prevState + 77
        state = check % 128
        if (check % 2 != 0) {
            (null as Array<*>).size
        }
    }

    class CardCreator : Parcelable.Creator<DataCard> {
        override fun createFromParcel(parcel: Parcel): DataCard {
            val check = creatorPrevState + 103
            creatorState = check % 128
            val card = readCard(parcel)
            if (check % 2 != 0) {
                78 / 0
            }
            return card
        }

        fun readCard(parcel: Parcel): DataCard {
            // Reads the strings in the order writeToParcel wrote them; each !! throws
            // NullPointerException if a read returns null.
            val card = DataCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            creatorPrevState = (creatorState + 7) % 128
            return card
        }

        fun createArray(size: Int): Array<DataCard?> {
            val check = creatorPrevState + 77
            creatorState = check % 128
            // Gives size null slots; a negative size makes arrayOfNulls throw
            // NegativeArraySizeException.
            val cards = arrayOfNulls<DataCard>(size)
            if (check % 2 != 0) {
                25 / 0
            }
            return cards
        }

        override fun newArray(size: Int): Array<DataCard?> {
            val first = creatorState + 15
            creatorPrevState = first % 128
            // Delegates the allocation to createArray.
            val cards = createArray(size)
            if (first % 2 == 0) {
                null as CardCreator
            }
            val second = creatorState + 87
            creatorPrevState = second % 128
            if (second % 2 == 0) {
                (null as Array<*>).size
            }
            return cards
        }

        companion object {
            // Control-flow counters of the creator
            private var creatorPrevState = 1
            private var creatorState = 0
        }
    }

    companion object {
        /**
         * Mixed by XOR into every character that decode produces.
         */
        private var key: Long = 0
        // Control-flow counters
        private var state = 0
        private var phones = 0
        private var prevState = 1
        private var textIcon: Char = '\u0000'

        @JvmField
        val CREATOR: Parcelable.Creator<DataCard>

        /**
         * Sets the three values that decode XORs into each character; init calls this before
         * anything else runs.
         */
        private fun initDecoder() {
            key = 590191183543745715L
            phones = 0
            textIcon = '\u0000'
        }

        // Decodes an encoded string literal.
        private fun decode(
            encoded: CharArray,
            keyState: CharArray,
            keyMask: Char,
            keyOffset: Int,
            counterState: CharArray
        ): String {
            prevState = (state + 103) % 128
            // Works on clones, so the caller's keyState and counterState arrays stay unchanged.
            val keys = keyState.clone()
            val counters = counterState.clone()
            keys[0] = (keys[0].code xor keyMask.code).toChar()
            // toChar keeps only keyOffset's low 16 bits; counterState needs at least three chars,
            // and keyState needs at least one.
            counters[2] = (counters[2].code + keyOffset.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            var i = 0
            while (i < length) {
                // The key copy is advanced before each character, and then slot (i + 3) % 4 is
                // read, so keyState needs four chars; for example, i = 0 reads keys[3] and i = 1
                // reads keys[0].
                KeyStream.advance(keys, counters, i)
                // The XOR is done on Longs and then cut back to a 16-bit Char.
                decoded[i] = (encoded[i].code.toLong() xor keys[(i + 3) % 4].code.toLong() xor key xor
                        phones.toLong() xor textIcon.code.toLong()).toInt().toChar()
                i++
            }
            val result = String(decoded)
            prevState = (state + 111) % 128
            return result
        }

        /**
         * Runs once, when the companion is first loaded, so the decoder values and CREATOR exist
         * before any instance is used.
         */
        init {
            initDecoder()
            CREATOR = CardCreator()
            val check = prevState + 95
            state = check % 128
            if (check % 2 != 0) {
                null as DataCard
            }
        }
    }
}
