/*
 * Models display content as either Empty or Details. Details wraps a Gson JsonElement, which
 * json() returns unchanged. Its toString appends a suffix built at run time by a private decode
 * routine. The branch, table and shift that decode uses all come from mutable companion fields.
 */
package support

import android.text.TextUtils
import com.google.gson.JsonElement

object Display {
    sealed class State {
        object Empty : State()
        data class Details(private val element: JsonElement) : State() {
            fun json() = element

            override fun toString(): String =
                "DisplayDetails(json=" + element +
                    decode(byteArrayOf(-127), null, null, TextUtils.indexOf("", '0', 0) + 128).intern()

            companion object {
                private var separators: CharArray = charArrayOf(':')
                private var seedB = 17
                private var flagB = true
                private var flagA = true

                // Decodes an encoded string literal: codes are read in reverse and mapped through the char table.
                private fun decode(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, offset: Int): String {
                    val table = separators
                    val shift = seedB
                    // With the flags as initialised, the byte branch runs. Otherwise flagB chooses
                    // the char input over the int input. Only the chosen input is dereferenced, so
                    // the other two may be null.
                    if (!flagA) {
                        if (flagB) {
                            val length = chars!!.size
                            val result = CharArray(length)
                            for (i in 0 until length) {
                                result[i] = (table[chars[length - 1 - i].code - offset].code - shift).toChar()
                            }
                            return String(result)
                        }
                        val length = codes!!.size
                        val result = CharArray(length)
                        for (i in 0 until length) {
                            result[i] = (table[codes[length - 1 - i] - offset].code - shift).toChar()
                        }
                        return String(result)
                    }
                    val length = bytes!!.size
                    val result = CharArray(length)
                    for (i in 0 until length) {
                        // Input is read in reverse, so for three bytes result[0] comes from
                        // bytes[2]. The offset is added here but subtracted in the other branches.
                        // For example, byte -100 with offset 128 reads table entry 28, and shift
                        // is then subtracted from that char's code.
                        result[i] = (table[bytes[length - 1 - i] + offset].code - shift).toChar()
                    }
                    return String(result)
                }
            }
        }
    }
}
