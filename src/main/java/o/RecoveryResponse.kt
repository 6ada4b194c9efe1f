/*
 * Gson fills five nullable fields from the JSON keys named in the annotations, and only key is
 * exposed. Equality and hashing cover all five fields. toString appends a suffix from decode,
 * which shifts each char, subtracts the companion seedB, then optionally rotates and reverses the
 * result.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class RecoveryResponse {

    /**
     * Parsing depends on the annotation strings, not the property names, so renaming a property
     * leaves JSON mapping intact.
     */
    @SerializedName("mensagem")
    private var message: String? = null

    @SerializedName("nome_produto")
    private var productName: String? = null

    @SerializedName("data_hora_recuperacao")
    private var recoveryDate: String? = null

    @SerializedName("chave")
    private var key: String? = null

    @SerializedName("final_cartao")
    private var endCard: String? = null

    fun readKey(): String? = key

    // region ofuscação

    private fun decode(
        chars: CharArray, reverse: Boolean, length: Int, shift: Int, rotate: Int
    ): String {
        val result = CharArray(length)
        // Char arithmetic wraps within 16 bits through toChar; chars must hold at least length
        // entries.
        for (i in 0 until length) {
            result[i] = (chars[i].code + shift).toChar()
            result[i] = (result[i].code - seedB).toChar()
        }
        if (rotate > 0) {
            val copy = result.copyOf()
            val split = length - rotate
            // Rotates left by rotate, e.g. length 5, rotate 2: "abcde" becomes "cdeab"; rotate
            // must not exceed length.
            copy.copyInto(result, split, 0, rotate)
            copy.copyInto(result, 0, rotate, length)
        }
        return if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = result[length - i - 1]
            }
            String(reversed)
        } else {
            String(result)
        }
    }

    // endregion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecoveryResponse) return false
        return key == other.key &&
            recoveryDate == other.recoveryDate &&
            endCard == other.endCard &&
            message == other.message &&
            productName == other.productName
    }

    override fun hashCode(): Int {
        // A null field contributes 0, matching equals, which treats two nulls as equal.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (recoveryDate?.hashCode() ?: 0)
        result = 31 * result + (endCard?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecoveryResponse(" +
            "key=$key, " +
            "recoveryDateTime=$recoveryDate, " +
            "endCard=$endCard, " +
            "message=$message, " +
            "productName=$productName" +
            decode(charArrayOf('\u0000'), false, (ViewConfiguration.getEdgeSlop() shr 16) + 1, (-16777123) - Color.rgb(0, 0, 0), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()
    }

    companion object {
        /**
         * Subtracted from every decoded char, so changing this var changes every later decode.
         */
        private var seedB = 52
    }
}
