/*
 * Holds a Gson-mapped response made of a request number, a documentation-sending field and a
 * message list, all nullable. Equality and hashing use those three fields together. toString
 * prints them and appends a suffix that the companion's decode helper builds from packed ints.
 */
package o

import br.com.daldadex.contestacao.data.model.ZalsaviaMessage
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ZalsaviaDataResponse {

    @SerializedName("numero_solicitacao")
    var requestNumber: String? = null

    @SerializedName("envio_documentacao")
    var sendDoc: String? = null

    @SerializedName("mensagem")
    var messageList: ArrayList<ZalsaviaMessage>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZalsaviaDataResponse) return false
        return requestNumber == other.requestNumber && sendDoc == other.sendDoc && messageList == other.messageList
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with all three fields null hashes to 0.
        var result = requestNumber?.hashCode() ?: 0
        result = 31 * result + (sendDoc?.hashCode() ?: 0)
        result = 31 * result + (messageList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ZalsaviaDataResponse(requestNumber=$requestNumber, sendDoc=$sendDoc, messageList=$messageList${decode(intArrayOf(-367521158, -451801372), 1).intern()}"

    companion object {
        private var cipherKey: IntArray = intArrayOf()

        // Each int holds two chars; they are decoded in blocks of four.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, so two ints yield four output chars.
            val out = CharArray(data.size shl 1)
            // Works on a copy so that any change process makes to the key does not reach
            // cipherKey.
            val key = cipherKey.clone()
            var index = 0
            // data must have an even size, because each pass also reads data[index + 1].
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // Two ints map to four chars, so index 2 writes out[4] through out[7].
                val position = index shl 1
                out[position] = block[0]
                out[position + 1] = block[1]
                out[position + 2] = block[2]
                out[position + 3] = block[3]
                index += 2
            }
            // Only the first length chars are kept, so with length 1 three of the four decoded
            // chars are dropped.
            return String(out, 0, length)
        }
    }
}
