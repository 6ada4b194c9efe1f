/*
 * Handles a BackendException for ManageCategoriesViewModel. The generic invoke casts its argument
 * to BackendException, passes it to the typed invoke, and returns getHref.GradientDnsDTO. The
 * typed invoke hands the exception and a decoded string to DeviceMemoryModel.Data, sets uiState to
 * CategoryConstants.Failure.INSTANCE and then calls finishLoading. Two companion counters are
 * shared by every instance, stepped on each call and kept in 0..127 by modulo 128; their parity
 * picks between the normal return and a path that throws. decode builds a string from a slice of
 * cipherTable by chaining, rotation, reversal and subtraction, applied in that order.
 */
package o

import kotlin.jvm.internal.Lambda
import br.com.daldadex.sdk.android.core.exception.BackendException

class BackendErrorHandler(
    private val viewModel: ManageCategoriesViewModel
) : Lambda<Any?>(1), onScroll {
    /**
     * With the starting counters, next is 45, which is odd, so the first call takes the returning
     * path. An even next runs the handler and then throws NullPointerException at the null array's
     * !!.
     */
    override fun invoke(o1: Any?): Any? {
        val next = branchSeed + 45
        branchState = next % 128
        if (next % 2 == 0) {
            invoke(o1 as BackendException)
            val unit = getHref.GradientDnsDTO
            // Integrity trap
            val array: Array<Any>? = null
            array!!.size
            return unit
        }
        invoke(o1 as BackendException)
        val unit2 = getHref.GradientDnsDTO
        return unit2
    }

    fun invoke(e: BackendException) {
        val step = branchState + 21
        branchSeed = step % 128
        // The decoded string is interned, so equal results share one String instance.
        DeviceMemoryModel.Data(e as Any, decode(byteArrayOf(), true, intArrayOf()).intern())
        ManageCategoriesViewModel.uiState(viewModel).value = CategoryConstants.Failure.INSTANCE
        viewModel.finishLoading()
        val next = branchSeed + 77
        branchState = next % 128
    }

    companion object {
        // Opaque predicate counters
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        /**
         * Source characters for decode. params[0] and params[1] select a slice of this table, so
         * offset plus length must not exceed its size or System.arraycopy throws
         * ArrayIndexOutOfBoundsException.
         */
        private var cipherTable: CharArray = charArrayOf(':', 'n')

        private fun decode(
            bytes: ByteArray?,
            reverse: Boolean,
            params: IntArray
        ): String {
            val step = branchState + 79
            branchSeed = step % 128
            var index = 0
            // params must hold at least four ints: the offset, the length, the amount to subtract
            // from each char, and the rotation count.
            val offset = params[0]
            val length = params[1]
            val subtract = params[2]
            val rotation = params[3]
            val table = cipherTable
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // Each output char depends on the previous output char. Byte 0 gives 2*c - prev, and
            // byte 1 gives c - prev or 2*c + 1 - prev depending on counter parity. For example,
            // bytes 0,0 over codes 65 and 66 give 130, then 132 - 130 = 2. bytes must be at least
            // length long.
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (bytes[i].toInt() == 1) {
                        val next = branchState + 11
                        branchSeed = next % 128
                        if (next % 2 != 0) {
                            decoded[i] = (chars[i].code / 1 / 1 - previous.code).toChar()
                        } else {
                            decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        }
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // In the even-parity branch the slice is rotated left by rotation. With length 5 and
            // rotation 2, split is 3, so "abcde" becomes "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val next = branchState + 27
                branchSeed = next % 128
                if (next % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length + rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length * rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Reversal runs after rotation, and the two stages give different results if swapped
            // whenever rotation is not 0.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Subtraction comes last, so it applies to the already rotated and reversed chars. A
            // params[2] of 0 or less skips it.
            if (subtract > 0) {
                while (index < length) {
                    val next = branchSeed + 37
                    branchState = next % 128
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }
    }
}
