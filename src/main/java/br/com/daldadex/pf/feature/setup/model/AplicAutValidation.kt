/*
 * Holds an eligibility flag and a message, mapped from JSON names through Gson, and carries them
 * across Android Parcels. writeToParcel writes the flag as an int and then the message, and
 * ValidationCreator reads them back in that same order, so both sides must change together. The
 * companion sets cipherKey in its initializer, before toString builds its label text through
 * decryptString, which reads that key.
 */
package br.com.daldadex.pf.feature.setup.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

import support.CharBlockCipher

class AplicAutValidation(
    @SerializedName("elegivel_contratacao")
    private val eligible: Boolean,

    @SerializedName("mensagem")
    private val message: String
) : Parcelable {

    /**
     * Only the flag is exposed. The message is read only by equals, hashCode, toString and
     * parcelling.
     */
    fun isEligible(): Boolean {
        return eligible
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AplicAutValidation -> false
            eligible != other.eligible -> false
            message != other.message -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal objects hash alike; for example,
        // true with message hash h gives 31 + h.
        var result = if (eligible) 1 else 0
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return decryptString(intArrayOf(), 30 - KeyEvent.normalizeMetaState(0)).intern() +
                eligible +
                decryptString(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 10).intern() +
                message +
                ")"
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // True is written as 1 and false as 0; readFromParcel treats any nonzero value as true.
        out.writeInt(if (eligible) 1 else 0)
        out.writeString(message)
    }

    class ValidationCreator : Parcelable.Creator<AplicAutValidation> {
        override fun createFromParcel(
            parcel: Parcel
        ): AplicAutValidation {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<AplicAutValidation?> {
            return createArray(size)
        }

        fun readFromParcel(
            incoming: Parcel
        ) = AplicAutValidation(incoming.readInt() != 0, incoming.readString()!!)

        fun createArray(size: Int): Array<AplicAutValidation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Reading this before initCipherKey runs throws, and the companion's init block sets it
         * first.
         */
        private lateinit var cipherKey: IntArray

        init {
            initCipherKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AplicAutValidation> = ValidationCreator()

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Decodes an encrypted string literal: each pair of ints holds four chars, decrypted block by block.
        private fun decryptString(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val decoded = CharArray(data.size shl 1)
            // Works on a copy, so anything process does to the array does not reach the shared
            // cipherKey.
            val key = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                // Each int holds two chars: the high 16 bits give the first, and toChar keeps the
                // low 16 bits for the second.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Int i goes to char slot 2i, so ints 0 and 1 fill chars 0 to 3.
                val position = index shl 1
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                decoded[position + 2] = block[2]
                decoded[position + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
