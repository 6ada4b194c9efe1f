/*
 * Accepts strings of at most five chars and tags the result with ValidationType.SIZE. A private
 * decode rebuilds text from a slice of the companion chars array, applying steps chosen by its
 * arguments.
 */
package app

import kotlin.Pair
import support.ValidationType
import support.Validator

class MaxLengthValidator : Validator<ValidationType> {
    override fun validate(extData: String): Pair<Boolean, ValidationType> {
        // "abcde" gives true and "abcdef" gives false; SIZE is returned in both cases.
        return Pair(extData.length <= 5, ValidationType.SIZE)
    }

    companion object {
        private var chars: CharArray = charArrayOf()

        /**
         * Decodes a slice of [chars] given by start and length in [offsetIntArray], then applies the
         * optional bit step, rotation, reversal and shift.
         */
        private fun decode(
            asciiByteArray: ByteArray?,
            isReverseDecode: Boolean,
            offsetIntArray: IntArray
        ): String {
            var arrayOffset: Int
            var byteArray: CharArray
            // Layout of offsetIntArray: [0] is the slice start, [1] the length, [2] the amount
            // subtracted from every char, and [3] the rotation point.
            var byteOffset = offsetIntArray[0]
            var localLength = offsetIntArray[1]
            var arrayLength = offsetIntArray[2]
            var wrapPoint = offsetIntArray[3]
            var currentLength = localLength
            byteArray = chars

            // The slice is a copy, so the later steps never change chars; a range past its end
            // throws.
            val localCharArray = byteArray.copyOfRange(byteOffset, byteOffset + currentLength)
            var localCharArray2 = localCharArray
            if (asciiByteArray != null) {
                val finalCharArray = CharArray(localLength)
                var previousCode = 0

                arrayOffset = 0
                // Each output is twice the input code, plus the flag bit, minus the previous
                // output. Input codes 3 and 5 with bits 1 and 0 give 7, then 10 − 7 = 3.
                // asciiByteArray must be at least as long as the slice.
                while (arrayOffset < localLength) {
                    val byteRef = asciiByteArray[arrayOffset].toInt()
                    finalCharArray[arrayOffset] =
                        if (byteRef == 1) {
                            ((localCharArray2[arrayOffset].code shl 1) + 1 - previousCode).toChar()
                        } else {
                            ((localCharArray2[arrayOffset].code shl 1) - previousCode).toChar()
                        }
                    previousCode = finalCharArray[arrayOffset].code
                    arrayOffset++
                }
                localCharArray2 = finalCharArray
            }
            if (wrapPoint > 0) {
                val localCharArray3 = localCharArray2.copyOf()
                wrapPoint = offsetIntArray[3]
                val count = offsetIntArray[1] - wrapPoint
                // Rotates left by wrapPoint. With length 5 and wrapPoint 2, "abcde" becomes
                // "cdeab": the first two chars go to positions 3 and 4, the rest to positions 0 to
                // 2.
                System.arraycopy(localCharArray3, 0, localCharArray2, count, wrapPoint)
                localLength = offsetIntArray[1]
                wrapPoint = offsetIntArray[3]
                System.arraycopy(
                    localCharArray3,
                    wrapPoint,
                    localCharArray2,
                    0,
                    localLength - wrapPoint
                )
            }
            if (isReverseDecode) {
                val finalCharArray = CharArray(localLength)
                arrayOffset = 0
                while (arrayOffset < localLength) {
                    finalCharArray[arrayOffset] =
                        localCharArray2[(localLength - arrayOffset) - 1]
                    arrayOffset++
                }
                localCharArray2 = finalCharArray
            }
            // The shift runs only when offsetIntArray[2] is positive.
            if (arrayLength > 0) {
                arrayOffset = 0

                while (arrayOffset < localLength) {
                    localCharArray2[arrayOffset] =
                        (localCharArray2[arrayOffset].code - offsetIntArray[2]).toChar()
                    arrayOffset++
                }
            }
            return String(localCharArray2)
        }
    }
}
