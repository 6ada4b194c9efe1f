/*
 * Models a response that Gson fills from the JSON keys "codigo" and "mensagem", holding a code and
 * a message. Equality and hashing use both fields. toString wraps the two fields in text that
 * decode builds from keyChars. Each public method also advances the shared bucket and seed
 * counters in the companion object. Since those counters are static, every instance moves the same
 * pair.
 */
package app

import com.google.gson.annotations.SerializedName

class CodeMessageResponse(
    @SerializedName("codigo")
    private val codigo: String,

    @SerializedName("mensagem")
    private val mensagem: String
) {

    /**
     * Returns mensagem unchanged; the only other effect is on the shared counters.
     */
    fun getMensagem(): String {
        val next = seed + 19
        bucket = next % 128
        val result = mensagem
        if (next % 2 != 0) {
            (null as CodeMessageResponse?)!!.hashCode()
        }
        seed = (bucket + 109) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns true at once, before any field is compared.
        return if (this === other) {
            val next = seed + 87
            bucket = next % 128
            if (next % 2 != 0) {
                val ignored = 88 / 0
            }
            true
        } else if (other !is CodeMessageResponse) {
            bucket = (seed + 5) % 128
            false
        } else {
            // Both fields are compared by value with ==, the same pair hashCode combines, so equal
            // objects always get equal hashes.
            if (codigo != other.codigo) return false
            if (mensagem != other.mensagem) return false
            true
        }
    }

    override fun hashCode(): Int {
        bucket = (seed + 103) % 128
        var result = codigo.hashCode()
        // The code's hash is multiplied by 31 before the message's hash is added, and overflow
        // wraps. For example, codigo "A" (65) and mensagem "B" (66) give 31*65+66 = 2081.
        result = 31 * result + mensagem.hashCode()
        bucket = (seed + 43) % 128
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The text is built as a decoded prefix, then codigo, then a decoded separator, then
        // mensagem, then ")".
        sb.append(decode(((android.view.View.MeasureSpec.getMode(0)).toChar()),
            (16 - (android.view.ViewConfiguration.getWindowTouchSlop() shr 8)),
            (-1 - android.graphics.ImageFormat.getBitsPerPixel(0))
        ).intern())
        sb.append(codigo)
        sb.append(decode((63370 + android.view.View.MeasureSpec.getMode(0)).toChar(),
            (11 - (android.os.Process.myTid() shr 22)),
            (android.view.ViewConfiguration.getKeyRepeatDelay() shr 16) + 16
        ).intern())
        sb.append(mensagem)
        val result = sb.append(")").toString()
        val next = bucket + 87
        seed = next % 128
        if (next % 2 == 0) {
            (null as CodeMessageResponse?)!!.hashCode()
        }
        return result
    }

    companion object {
        // Counters of the guarded branches above; seed stays odd and bucket even, so those branches never run.
        private var bucket: Int = 0
        private var seed: Int = 1
        private var keyChars: CharArray = charArrayOf()
        private val key: Long = 7931187144584287021L

        // Decodes len chars of keyChars starting at offset with the given char and key.
        private fun decode(c: Char, len: Int, offset: Int): String {
            val next = seed + 65
            bucket = next % 128
            val cs = CharArray(len)
            for (i in 0 until len) {
                // Each output char is keyChars[offset+i] XOR i*key XOR c, cut to its low 16 bits.
                // offset+len must stay within keyChars.
                cs[i] = ((keyChars[offset + i].code.toLong() xor (i * key) xor c.code.toLong()).toInt()).toChar()
            }
            val res = String(cs)
            seed = (bucket + 63) % 128
            return res
        }
    }
}
