/*
 * Response model that holds one serialized field, which equality and hashing both use. toString
 * adds to that field a suffix built by setValue. setValue is a pair-wise character transform that
 * looks characters up through GridCipher and reads the output from the alphabet array. The
 * companion's primaryState and secondaryState are shared counters. setValue, equals, hashCode and
 * toString each rewrite them modulo 128.
 */
package o

import support.GridCipher
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

class UploadDocumentResponse {
    /**
     * Gson fills this from the JSON key codigo_guid_conteudo. It stays null when the key is
     * absent.
     */
    @field:SerializedName("codigo_guid_conteudo")
    private var inputLanguage: String? = null

    companion object {
        private var primaryState: Int = 1
        private var gridKey: Char = 1.toChar()
        private var secondaryState: Int = 0
        private var alphabet: CharArray = charArrayOf(')')

        // Decodes an obfuscated character array
        @JvmStatic
        private fun setValue(
            numCount: Int,
            name: Byte,
            fontSize: CharArray
        ): String {
            var length: Int = numCount
            val number: Int = primaryState + 55
            secondaryState = number % 128
            number % 2
            val memberType: CharArray = alphabet
            val numCtCode: Char = gridKey

            val fontNumCtCode: CharArray = CharArray(length)
            // With an odd length, the last character is left without a partner. It alone is
            // shifted down by name, and the loop works on the even part before it. With length 1
            // the loop never runs.
            if (length % 2 != 0) {
                length--
                fontNumCtCode[length] = (fontSize[length].code - name).toChar()
            }
            // Characters are handled two at a time. Each pair writes to the same two positions of
            // the output.
            if (length > 1) {
                var index: Int = 0
                while ((if (index < length) 1 else 0) != 0) {
                    val first: Char = fontSize[index]
                    val next: Int = index + 1
                    val second: Char = fontSize[next]
                    // Identical neighbours are not looked up in the grid and are shifted by name
                    // directly.
                    if (first == second) {
                        val state: Int = secondaryState + 91
                        primaryState = state % 128
                        if ((if (state % 2 == 0) 12 else 28) != 28) {
                            fontNumCtCode[index] = (first.code ushr name.toInt()).toChar()
                            fontNumCtCode[index shl 0] = (second.code + name).toChar()
                        } else {
                            fontNumCtCode[index] = (first.code - name).toChar()
                            fontNumCtCode[next] = (second.code - name).toChar()
                        }
                    } else {
                        val firstRow: Int = GridCipher.rowOf(first, numCtCode)
                        val firstColumn: Int = GridCipher.columnOf(first, numCtCode)
                        val secondRow: Int = GridCipher.rowOf(second, numCtCode)
                        val secondColumn: Int = GridCipher.columnOf(second, numCtCode)
                        // Both characters are in the same grid column, so each row index is moved
                        // by GridCipher.shift and the output comes from alphabet at the new cell.
                        if (firstColumn == secondColumn) {
                            val state: Int = secondaryState + 37
                            primaryState = state % 128
                            state % 2
                            val shiftedFirst: Int = GridCipher.shift(firstRow, numCtCode)
                            val shiftedSecond: Int = GridCipher.shift(secondRow, numCtCode)
                            val firstIndex: Int = GridCipher.cellIndex(shiftedFirst, firstColumn, numCtCode)
                            val secondIndex: Int = GridCipher.cellIndex(shiftedSecond, secondColumn, numCtCode)
                            fontNumCtCode[index] = memberType[firstIndex]
                            fontNumCtCode[next] = memberType[secondIndex]
                        } else if (firstRow == secondRow) {
                            val state: Int = primaryState + 77
                            secondaryState = state % 128
                            state % 2
                            val shiftedFirst: Int = GridCipher.shift(firstColumn, numCtCode)
                            val shiftedSecond: Int = GridCipher.shift(secondColumn, numCtCode)
                            val firstIndex: Int = GridCipher.cellIndex(firstRow, shiftedFirst, numCtCode)
                            val secondIndex: Int = GridCipher.cellIndex(secondRow, shiftedSecond, numCtCode)
                            fontNumCtCode[index] = memberType[firstIndex]
                            fontNumCtCode[next] = memberType[secondIndex]
                        } else {
                            val firstIndex: Int = GridCipher.cellIndex(firstRow, secondColumn, numCtCode)
                            val secondIndex: Int = GridCipher.cellIndex(secondRow, firstColumn, numCtCode)
                            fontNumCtCode[index] = memberType[firstIndex]
                            fontNumCtCode[next] = memberType[secondIndex]
                            val state: Int = primaryState + 91
                            secondaryState = state % 128
                            state % 2
                        }
                    }
                    index += 2
                }
            }
            return String(fontNumCtCode)
        }
    }

    override fun equals(other: Any?): Boolean {
        val memberType: Int = secondaryState + 125
        primaryState = memberType % 128
        if ((if (memberType % 2 == 0) 0 else 1) != 0) {
            if ((if (this !== other) 89 else 46) == 46) {
                return true
            }
        } else {
            // Division by zero: this branch always throws ArithmeticException
            val quotient: Int = 73 / 0
            if (this === other) {
                return true
            }
        }
        // Two responses are equal when their codes compare equal through Intrinsics.areEqual.
        if (other is UploadDocumentResponse) {
            if (Intrinsics.areEqual(inputLanguage, other.inputLanguage)) {
                return true
            }
        }
        val number: Int = secondaryState + 123
        primaryState = number % 128
        number % 2
        return false
    }

    override fun hashCode(): Int {
        val number: Int = primaryState + 21
        secondaryState = number % 128
        number % 2
        // The hash is the String hash of the field, or 0 when it is null, so responses that equals
        // treats as equal hash alike.
        val s: String? = inputLanguage
        var value: Int = 0
        if ((if (s != null) 1 else 0) != 1) {
            val state: Int = primaryState + 111
            secondaryState = state % 128
            state % 2
        } else {
            value = s.hashCode()
        }
        return value
    }

    override fun toString(): String {
        // The suffix comes from setValue on a one-character array, with its count and shift taken
        // from ViewConfiguration values. intern returns the pooled copy of that string.
        val s: String = "UploadDocumentResponse(codigo=" + inputLanguage + setValue(
            numCount = 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            name = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 5).toByte(),
            fontSize = charArrayOf('.')
        ).intern()
        val number: Int = primaryState + 3
        secondaryState = number % 128
        number % 2
        return s
    }
}
