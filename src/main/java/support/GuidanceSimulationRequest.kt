/*
 * Holds a request's card, organization, reference, reason and optional occurrence, configuration
 * and logo codes, which Gson maps to the JSON keys named in each SerializedName; the last three
 * default to empty strings. toString writes every field and then appends a suffix that the private
 * decode helper builds on each call, running characters copied from a small table through optional
 * steps in a fixed order.
 */
package support

import com.google.gson.annotations.SerializedName

private val decodeChars = charArrayOf(119.toChar())

// Rebuilds a string from the packed character table: bit expansion, rotation, reversal and offset.
private fun decode(text: ByteArray?, marker: Boolean, encodedData: IntArray): String {
    // encodedData is read as offset, length, shift and rotation; offset plus length must fit
    // inside decodeChars, or the copy throws.
    val offset = encodedData[0]
    val length = encodedData[1]
    val shift = encodedData[2]
    val rotation = encodedData[3]
    val encodedChars = decodeChars
    var chars = CharArray(length)
    System.arraycopy(encodedChars, offset, chars, 0, length)
    if (text != null) {
        val decoded = CharArray(length)
        var lastChar = '\u0000'
        for (i in 0 until length) {
            if (text[i].toInt() == 1) {
                // Each output char is twice the input code, plus one when the flag is set, minus
                // the previous output char, so the chain must run in order from index 0.
                decoded[i] = ((chars[i].code shl 1) + 1 - lastChar.code).toChar()
            } else {
                decoded[i] = ((chars[i].code shl 1) - lastChar.code).toChar()
            }
            lastChar = decoded[i]
        }
        chars = decoded
    }
    if (rotation > 0) {
        val leftShift = CharArray(length)
        System.arraycopy(chars, 0, leftShift, 0, length)
        // Left rotation: with length 4 and rotation 1, abcd becomes bcda; a rotation above length
        // makes the copy throw.
        System.arraycopy(leftShift, 0, chars, length - rotation, rotation)
        System.arraycopy(leftShift, rotation, chars, 0, length - rotation)
    }
    if (marker) {
        val inverted = CharArray(length)
        for (j in 0 until length) {
            inverted[j] = chars[length - j - 1]
        }
        chars = inverted
    }
    if (shift > 0) {
        for (k in 0 until length) {
            // Char minus Int lowers each code by the shift value.
            chars[k] = chars[k] - encodedData[2]
        }
    }
    return String(chars)
}

data class GuidanceSimulationRequest(
    @SerializedName("id_cartao")
    private val cardId: String,
    @SerializedName("codigo_organizacao")
    private val organizationCode: String,
    @SerializedName("numero_referencia")
    private val referenceNumber: String,
    @SerializedName("codigo_motivo")
    private val reasonCode: String,
    @SerializedName("codigo_ocorrencia")
    private val occurenceCode: String = "",
    @SerializedName("codigo_configuracao")
    private val configurationCode: String = "",
    @SerializedName("codigo_logo")
    private val logoCode: String = ""
) {
    /**
     * Private fields are printed too, and intern returns the pooled instance of the suffix string.
     */
    override fun toString(): String =
        "GuidanceSimulationRequest(cardId=" + cardId + ", organizationCode=" + organizationCode +
            ", referenceNumber=" + referenceNumber + ", reasonCode=" + reasonCode +
            ", occurenceCode=" + occurenceCode + ", configurationCode=" + configurationCode +
            ", logoCode=" + logoCode +
            decode(byteArrayOf(0), true, intArrayOf(0, 1, 197, 0)).intern()
}
