/*
 * Models what the payment confirmation screen can show as a closed set: confirmation details built
 * from a ConfirmModel, or an error carrying a NorraRioException. Because Display is sealed, a when
 * over it can list both cases without an else branch. DisplayConfirmDetails also keeps a private
 * helper that rebuilds text from a slice of a shared char table. It applies an unpacking step, a
 * rotation, a reversal and a shift, in that order.
 */
package app

import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.barcode.payment.commons.exception.NorraRioException

object ConfirmPaymentState  {
    sealed class Display {
        data class DisplayConfirmDetails(val model: ConfirmModel) : Display() {

            private companion object {
                private var encodedChars = charArrayOf()

                // Decodes an obfuscated string literal.
                private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
                    // params is read by position as start offset into encodedChars, slice length,
                    // per-char shift and rotation count; fewer than four entries throws.
                    val start = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    var chars = CharArray(length)
                    // The slice is copied into its own buffer, so later steps never change
                    // encodedChars; a start plus length past the table's end throws.
                    System.arraycopy(encodedChars, start, chars, 0, length)
                    if (flags != null) {
                        val unpacked = CharArray(length)
                        var previous = '\u0000'
                        for (index in 0 until length) {
                            // Each unpacked char is twice the stored char minus the previous
                            // unpacked char, plus one where the flag is 1; stored 65 with flag 0
                            // after a zero char gives 130.
                            if (flags[index].toInt() == 1) {
                                unpacked[index] = ((chars[index].toInt() shl 1) + 1 - previous.toInt()).toChar()
                            } else {
                                unpacked[index] = ((chars[index].toInt() shl 1) - previous.toInt()).toChar()
                            }
                            previous = unpacked[index]
                        }
                        chars = unpacked
                    }
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        // This is a left rotation: with length 5 and rotation 2, split is 3 and
                        // "abcde" becomes "cdeab".
                        val split = length - rotation
                        System.arraycopy(copy, 0, chars, split, rotation)
                        System.arraycopy(copy, rotation, chars, 0, split)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        for (index in 0 until length) {
                            reversed[index] = chars[length - index - 1]
                        }
                        chars = reversed
                    }
                    // The shift is subtracted from every char, and a shift of zero or less leaves
                    // the chars unchanged.
                    if (shift > 0) {
                        for (index in 0 until length) {
                            chars[index] = (chars[index].toInt() - params[2]).toChar()
                        }
                    }
                    return String(chars)
                }
            }
        }

        data class DisplayError(val exception: NorraRioException) : Display()
    }
}
