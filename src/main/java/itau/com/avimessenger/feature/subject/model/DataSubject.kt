/*
 * Holds one subject payload whose fields Gson fills from the snake_case JSON keys named in each
 * annotation, and renders it as text. toString lists every field and appends a short suffix. The
 * companion's decode rebuilds that suffix from encodedChars, running up to four steps in a fixed
 * order: per-char unmixing, rotation, reversal, then shift.
 */
package itau.com.avimessenger.feature.subject.model

import com.google.gson.annotations.SerializedName

data class DataSubject(
    @SerializedName("hash_id")
    val dataCpfClient: String,
    @SerializedName("tenant_id")
    val dataTenantId: String,
    @SerializedName("contact_id")
    val dataContactId: String,
    @SerializedName("user_type")
    val dataUserType: String,
    @SerializedName("card_id")
    val dataCardId: String,
    @SerializedName("subject_id")
    val dataSubjectId: String,
    @SerializedName("message")
    val dataMessage: String,
    @SerializedName("app_id")
    val dataAppId: String,
    @SerializedName("data")
    val dataSubject: String,
) {
    override fun toString(): String {
        // The suffix comes from decode with offset 0, length 1, no shift, rotation 1, reversal on
        // and flags set. It is then interned, so repeated calls share one String instance.
        return "DataSubject(dataCpfClient=$dataCpfClient, dataTenantId=$dataTenantId, dataContactId=$dataContactId" +
            ", dataUserType=$dataUserType, dataCardId=$dataCardId, dataSubjectId=$dataSubjectId" +
            ", dataMessage=$dataMessage, dataAppId=$dataAppId, dataSubject=$dataSubject" +
            decode(byteArrayOf(1), true, intArrayOf(0, 1, 0, 1)).intern()
    }

    private companion object {
        var rollingCounter = 1
        var rollingIndex = 0
        val encodedChars = charArrayOf('\u0014')

        // Decodes a slice of encodedChars; config holds offset, length, shift and rotation.
        private fun decode(
            flags: ByteArray?,
            reverse: Boolean,
            config: IntArray
        ): String {
            var start = 0
            val offset = config[0]
            val length = config[1]
            val shift = config[2]
            val rotation = config[3]
            var chars = CharArray(length)
            // offset plus length must lie within encodedChars, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (flags != null) {
                val step = rollingCounter + 81
                rollingIndex = step % 128
                val decoded = CharArray(length)
                var previous = 0
                // flags needs at least length entries. Each output char is twice the input code,
                // plus 1 when its flag is 1, minus the previous output code. For example, code 10
                // with flag 1 after a previous 0 gives 21.
                for (i in 0 until length) {
                    if (flags[i].toInt() != 1) {
                        decoded[i] = ((chars[i].code shl 1) - previous).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous).toChar()
                    }
                    previous = decoded[i].code
                }
                val next = rollingCounter + 103
                rollingIndex = next % 128
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation chars to the end: length 4 with rotation 1 turns abcd
                // into bcda. A rotation above length makes split negative, and arraycopy throws.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                val step = rollingCounter + 123
                rollingIndex = step % 128
                // While rollingCounter stays 1, step is 124, which is even, so start stays 0 and
                // every char loses shift.
                if (step % 2 != 0) {
                    start = 1
                }
                for (i in start until length) {
                    chars[i] = (chars[i].code - config[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
