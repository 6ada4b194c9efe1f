/*
 * Holds one answer option of a question, mapped from JSON by Gson through the SerializedName keys.
 * Every field is nullable and defaults to null, so an absent key leaves null. Its toString lists
 * the fields and appends text built by the companion's decode routine.
 */
package o

import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

data class QuestionOptionResponse(
    @SerializedName("codigo_alternativa")
    val code: String? = null,
    @SerializedName("codigo_questao_direcionadora")
    val nextQuestion: String? = null,
    @SerializedName("descricao_alternativa")
    val description: String? = null,
    @SerializedName("codigo_motivo")
    val reasonCode: String? = null,
    @SerializedName("final")
    val final: Boolean? = null,
    @SerializedName("conteudo_alternativa")
    val questionContent: String? = null,
    @SerializedName("detalhe_alternativa")
    val questionDetails: ArrayList<String>? = null
) {
    override fun toString(): String {
        return "QuestionOptionResponse(code=$code, nextQuestion=$nextQuestion, description=$description, reasonCode=$reasonCode, final=$final, questionContent=$questionContent, questionDetails=$questionDetails" +
            decode(
                charArrayOf(),
                charArrayOf(),
                (20550 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                (android.os.Process.myTid() shr 22) - 434001750,
                charArrayOf()
            ).intern()
    }

    companion object {
        private var cipherKey: Long = 0
        private var cipherMask: Char = '\ua0f4'
        private var cipherSalt: Int = 0

        // Decodes an obfuscated string using a key stream advanced per character.
        private fun decode(data: CharArray, seed: CharArray, mask: Char, offset: Int, state: CharArray): String {
            // Seed and state are cloned so the caller's arrays stay unchanged while key and
            // counter are altered. Seed needs at least four elements and state at least three.
            val key = seed.clone()
            val counter = state.clone()
            key[0] = (mask.code xor key[0].code).toChar()
            counter[2] = counter[2] + offset
            val result = CharArray(data.size)
            // KeyStream.advance gets the key, counter and index first. Then each character is
            // XORed with the key element at (index + 3) % 4 and the three companion fields, so
            // index 0 uses key[3] and index 1 uses key[0].
            for (index in data.indices) {
                KeyStream.advance(key, counter, index)
                result[index] = (data[index].code.toLong()
                    xor key[(index + 3) % 4].code.toLong()
                    xor cipherKey
                    xor cipherSalt.toLong()
                    xor cipherMask.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
