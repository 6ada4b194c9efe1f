/*
 * Holds three nullable delivery, read and received status strings that Gson fills from the JSON
 * keys given in SerializedName, each defaulting to an empty string. toString concatenates the
 * fields and appends a suffix produced by the private decode helper, which maps indices through a
 * one-character table.
 */
package itau.com.avimessenger.feature.message.model.response

import android.view.View
import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("delivered") val delivered: String? = "",
    @SerializedName("read") val read: String? = "",
    @SerializedName("received") val received: String? = ""
) {
    /**
     * The shift is 127 minus View.combineMeasuredStates(0, 0), which ORs its arguments and so
     * gives 0, making the shift 127.
     */
    override fun toString(): String = "ResponseStatus(delivered=" + delivered + ", read=" + read + ", received=" + received + decode(byteArrayOf(-127), null, null, 127 - View.combineMeasuredStates(0, 0)).intern()

    private companion object {
        private val decodeTable = charArrayOf(')')
        private val keyOffset = 0
        // Because readBytes is true, decode always takes the byte branch and the later branches
        // are not reached.
        private val readBytes = true
        private val readChars = true

        // Builds a string by looking up the given indices, in reverse order, in the decode table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = decodeTable
            val offset = keyOffset
            if (readBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Each character is table[byte + shift] minus offset; an index outside the
                    // one-entry table throws, and null bytes fail at the !! above.
                    result[index] = (table[bytes[length - 1 - index] + shift].code - offset).toChar()
                }
                return String(result)
            }
            if (!readChars) {
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // This branch subtracts shift from each int instead of adding it.
                    result[index] = (table[ints[length - 1 - index] - shift].code - offset).toChar()
                }
                return String(result)
            }
            val length = chars!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[chars[length - 1 - index].code - shift].code - offset).toChar()
            }
            return String(result)
        }
    }
}
