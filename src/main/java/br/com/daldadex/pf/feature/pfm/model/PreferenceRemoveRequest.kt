/*
 * Models a request body holding a statement date and a recurrence flag, which Gson serializes
 * under the annotated field names. Equality and hashing both use the two fields. toString builds
 * its text from deciphered pieces placed around the field values.
 */
package br.com.daldadex.pf.feature.pfm.model

import android.view.View
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

data class PreferenceRemoveRequest(
    @SerializedName("data_lancamento")
    var statementDate: String,
    @SerializedName("recorrencia")
    var recurrent: Boolean
) {
    
    companion object {

        // Unpacks each pair of ints into four chars and deciphers them block by block
        private fun decode(key: IntArray, length: Int): String {

            // Holds one block of four chars: each int supplies two of them, its high 16 bits and
            // then its low 16 bits.
            val alphabet = CharArray(4)
            val quartets = CharArray(key.size shl 1)
            // A clone is used so that whatever the cipher call does to segment leaves the shared
            // table unchanged.
            val segment = keyTable.clone()
            var i = 0
            while (i < key.size) {
                val b1 = key[i]
                alphabet[0] = (b1 shr 16).toChar()
                alphabet[1] = b1.toChar()
                val b2 = key[i + 1]
                alphabet[2] = (b2 shr 16).toChar()
                alphabet[3] = b2.toChar()

                CharBlockCipher.process(alphabet, segment, false)
                // Two ints yield four chars, so int index i lands at char index 2*i; for example,
                // i = 2 writes chars 4 to 7.
                val c = i shl 1
                quartets.apply {
                    this[c] = alphabet[0]
                    this[c + 1] = alphabet[1]
                    this[c + 2] = alphabet[2]
                    this[c + 3] = alphabet[3]
                }
                i += 2
            }
            // Returns only the first length chars of the deciphered output.
            return String(quartets, 0, length)
        }

        private var keyTable = intArrayOf()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreferenceRemoveRequest) {
            return false
        }
        if (statementDate != other.statementDate) return false
        if (recurrent != other.recurrent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statementDate.hashCode()
        // The hash uses the usual multiply-by-31 combination, with recurrent adding 1 when true
        // and 0 when false.
        result = 31 * result + if (recurrent) 1 else 0
        return result
    }

    override fun toString(): String {
        return decode(intArrayOf(), 38 - View.MeasureSpec.makeMeasureSpec(0,0)).intern() +
                statementDate +
                decode(intArrayOf(), 12 - View.MeasureSpec.getSize(0)).intern() +
                recurrent +
                ")"
    }
}
