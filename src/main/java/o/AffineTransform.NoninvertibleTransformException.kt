/*
 * Checks a SelectedBankModel on Dispatchers.Default by recording, for each SelectedBankField, the
 * Boolean that trackView.GradientCard1 gives for the model's GradientCard0 value. It then wraps
 * those entries in a SelectedBankCheck result. ACCOUNT and SAVINGS are checked on every call.
 * PAYMENT is checked only when the model's GradientCard1 differs from a string that decodeBytes
 * builds at run time from keyChars.
 */
package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedBankModel
import o.trackView
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoninvertibleTransformException : SelectedBankChecker {
    /**
     * Cleared at the start of each call; each call returns its own copy of the entries.
     */
    private val results: MutableMap<SelectedBankField, Boolean> = mutableMapOf()

    /**
     * A later call for the same field overwrites the earlier entry.
     */
    private fun storeResult(signature: SelectedBankField, result: String) {
        results.put(signature, checkResult(signature, result))
    }

    /**
     * Passes the field's GradientDnsDTO value, the string and true to trackView.GradientCard1.
     */
    private fun checkResult(signature: SelectedBankField, result: String)
        = trackView.GradientCard1(signature.GradientDnsDTO(), result, true)
    override suspend fun check(model: SelectedBankModel): SelectedBankCheck.GradientCard0.GradientCard0_2 =
        withContext(Dispatchers.Default) {
            results.clear()
            storeResult(SelectedBankField.ACCOUNT, model.GradientCard0())
            storeResult(SelectedBankField.SAVINGS, model.GradientCard0())

            // Intrinsics.areEqual compares with equals, so a null GradientCard1 counts as
            // different from the decoded string.
            if (!Intrinsics.areEqual(
                    model.GradientCard1(),
                    (decodeBytes(
                        bytes = byteArrayOf(0, 1, 1, 1),
                        countModifier = false,
                        labelIndices = intArrayOf(0, 4, 0, 4)
                    ) as java.lang.String).intern()
                )
            ) {
                storeResult(SelectedBankField.PAYMENT, model.GradientCard0())
            }

            SelectedBankCheck.GradientCard0.GradientCard0_2(results.toMutableMap())
        }

    companion object {
        /**
         * counterA picks the branch in the byte-1 transform; counterB is written in several places
         * but read only when counterA is updated.
         */
        private var counterA = 0
        private var counterB = 1

        /**
         * Source chars that decodeBytes slices; the call in check uses all four.
         */
        private val keyChars = charArrayOf( 24.toChar() ,  49.toChar() ,  51.toChar() ,  50.toChar() )

        // Decodes a string from a slice of keyChars: per-char transform, rotation, reversal and offset
        private fun decodeBytes(labelIndices: IntArray, bytes: ByteArray?, countModifier: Boolean): String {
            // labelIndices is read as start, length, amount to subtract and rotation; the call in
            // check passes start 0 and length 4.
            val len = labelIndices[1]
            val start = labelIndices[0]
            val charCountAdjust = labelIndices[2]
            val rightRotateBy = labelIndices[3]
            var chars = keyChars.copyOfRange(start, start + len)

            // Each new char depends on the previously produced char, held in index, which starts
            // at 0; a 0 byte doubles the char code and subtracts index.
            if (bytes != null) {
                val temp = CharArray(len)
                var index = 0
                for (i in 0 until len) {
                    if (bytes[i] == 1.toByte()) {
                        val step = counterA + 105
                        counterB = step % 128
                        if (step % 2 == 0) {
                            temp[i] = ((chars[i].code shr 1 ushr 0) % index).toChar()
                        } else {
                            temp[i] = ((chars[i].code shl 1) + 1 - index).toChar()
                        }
                    } else {
                        temp[i] = ((chars[i].code shl 1) - index).toChar()
                    }

                    index = temp[i].code
                }
                chars = temp
            }

            // Moves the first rightRotateBy chars to the end, so ABCD with 1 gives BCDA; a value
            // equal to len, as in the call in check, leaves the order unchanged.
            if (rightRotateBy > 0) {
                counterB = (counterA + 85) % 128
                val temp = CharArray(len)
                System.arraycopy(chars, 0, temp, 0, len)
                System.arraycopy(temp, 0, chars, len - rightRotateBy, rightRotateBy)
                System.arraycopy(temp, rightRotateBy, chars, 0, len - rightRotateBy)
            }

            // Reverses the chars; check passes false, so it skips this step.
            if (countModifier) {
                val temp = CharArray(len)
                for (i in 0 until len) {
                    temp[i] = chars[len - i - 1]
                }
                chars = temp
            }

            // check passes 0 here, so no char codes are lowered.
            if (charCountAdjust > 0) {
                counterA = (counterB + 21) % 128
                for (i in 0 until len) {
                    chars[i] = (chars[i].code - labelIndices[2]).toChar()
                }
            }

            return String(chars)
        }
    }
}
