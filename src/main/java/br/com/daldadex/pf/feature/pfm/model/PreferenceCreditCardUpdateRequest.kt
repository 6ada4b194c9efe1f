/*
 * Holds a preference update for a credit card statement, with Gson mapping each property to a
 * Portuguese JSON key. Its toString joins the field values with text fragments that the
 * companion's decode rebuilds from an encoded table, using a starting index, a length seed, a
 * delta, a mask and a first character.
 */
package br.com.daldadex.pf.feature.pfm.model

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory

import com.google.gson.annotations.SerializedName

/**
 * All three properties are var, so equality and hashCode follow their current values, not the
 * values at construction.
 */
public data class PreferenceCreditCardUpdateRequest(

        @SerializedName("recorrente")

        var recurrent: Boolean,

        @SerializedName("lancamento")

        var release: PreferenceUpdateInnerCreditCardStatement,

        @SerializedName("lancamento_categoria")

        var category: PreferenceUpdateInnerCategory
) {
    override fun toString(): String {
        // Each decode call gets its own index and first character, and the same mask and delta
        // shapes, so each call yields one separate fragment.
        return decode(KeyEvent.keyCodeFromString("") + 1379648616, -50 - TextUtils.getOffsetAfter("", 0),
                (-61 - TextUtils.indexOf("", "", 0, 0)).toShort(), (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                -562274412 - Color.red(0)).intern() + recurrent + decode(1379648660 - KeyEvent.getDeadChar(0, 0),
                -50 - (ViewConfiguration.getLongPressTimeout() shr 16), (-119 - TextUtils.indexOf("", '0')).toShort(),
                KeyEvent.keyCodeFromString("").toByte(), View.getDefaultSize(0, 0) - 562274448).intern() + release +
                decode(1379648670 - KeyEvent.normalizeMetaState(0),
                        -50 - View.MeasureSpec.makeMeasureSpec(0, 0), (69 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toByte(), KeyEvent.getDeadChar(0, 0) - 562274448).intern() +
                category + ")"
    }

    companion object {
        private const val LENGTH_BIAS: Int = 49
        private const val INDEX_OFFSET: Int = -1379648594
        private const val CHAR_BASE: Int = 562274492
        /**
         * decode reads this byte table whenever it is non-null and falls back to encodedShorts
         * only otherwise.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        // Rebuilds a string from the encoded table; a length of -1 means the length is read from the table.
        private fun decode(index: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A lengthSeed of -45 gives a length of 4, while -50 gives -1 and triggers the table
            // lookup.
            var length = lengthSeed + LENGTH_BIAS
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                length = if (encodedBytes != null)
                    (encodedBytes[INDEX_OFFSET + index] + LENGTH_BIAS).toByte().toInt()
                else
                    (encodedShorts!![INDEX_OFFSET + index] + LENGTH_BIAS).toShort().toInt()
            }

            if (length > 0) {
                // This starts at the fragment's last entry and walks backward, so entries are
                // stored in reverse: index 1379648600 with length 4 reads positions 8, 7, then 6.
                var position = index + length - 2 + INDEX_OFFSET + (if (lengthFromTable) 1 else 0)
                // toChar keeps only the low 16 bits, so the large sum wraps into a char.
                var code = (firstChar + CHAR_BASE).toChar()
                builder.append(code)
                for (j in 1 until length) {
                    val value = if (encodedBytes != null)
                        (encodedBytes[position] + delta).toByte().toInt()
                    else
                        (encodedShorts!![position] + delta).toShort().toInt()
                    position--
                    code += value xor mask.toInt()
                    builder.append(code)
                }
            }
            // A length of zero or less returns an empty string.
            return builder.toString()
        }
    }
}
