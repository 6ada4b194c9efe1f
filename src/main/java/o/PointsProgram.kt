/*
 * Holds a PointsRepository, which is checked for null, and starts loading filter elements. It does
 * this by handing a PointsProgramData block, built from this instance, accuredRevenueReq and a
 * callback, to getServerParametersType.GradientCard1 with Dispatchers.IO. repositoryOf lets code
 * outside the class reach the private repository, and decodePoints builds the message for the
 * constructor's null check.
 */
package o

import android.text.TextUtils
import app.StringCipher
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

class PointsProgram(size: PointsRepository) {
    private val repository: PointsRepository

    init {
        // lastIndexOf finds nothing in an empty string and gives -1, so the length is 3: two
        // packed ints decode to four chars, and only the first three are kept.
        Intrinsics.checkNotNull(size, decodePoints(intArrayOf(732210079, 1163540138), TextUtils.lastIndexOf("", '0', 0) + 4).intern())
        repository = size
    }

    fun loadFilterElements(
        accuredRevenueReq: String?,
        callback: `TimeLineViewEvents$OnDetailsAccountSuccess`?,
        queue: Continuation<in OpBFiltersElements>?
    ): Any? {
        // Whatever GradientCard1 returns goes back to the caller unchanged.
        val result = getServerParametersType.GradientCard1(
            Dispatchers.IO,
            PointsProgramData(this, accuredRevenueReq, callback, null),
            queue
        )
        val step = otherCounter + 117
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var counter = 1
        private var otherCounter = 0
        private var decodeTable = intArrayOf()

        @JvmStatic
        fun repositoryOf(program: PointsProgram): PointsRepository {
            val step = otherCounter + 107
            counter = step % 128
            val repository = program.repository
            val next = counter + 103
            otherCounter = next % 128
            if (next % 2 == 0) {
                return repository
            }
            throw NullPointerException()
        }

        // Decodes an obfuscated string from pairs of packed ints.
        private fun decodePoints(input: IntArray, length: Int): String {
            // Each pair of ints yields four chars: the high 16 bits and then the low 16 bits of
            // the first int, followed by the same for the second. For example, 0x00410042 gives
            // chars 0x41 and 0x42. input must have an even size, since each pass reads input[i +
            // 1].
            val block = CharArray(4)
            val output = CharArray(input.size shl 1)
            // StringCipher.transform works on a copy, so decodeTable itself is never passed in.
            val table = decodeTable.clone()
            var i = 0
            while (i < input.size) {
                val step = counter + 121
                otherCounter = step % 128
                block[0] = (input[i] shr 16).toChar()
                block[1] = input[i].toChar()
                val next = i + 1
                block[2] = (input[next] shr 16).toChar()
                block[3] = input[next].toChar()
                StringCipher.transform(block, table, false)
                val base = i shl 1
                output[base] = block[0]
                output[base + 1] = block[1]
                output[base + 2] = block[2]
                output[base + 3] = block[3]
                i += 2
                val after = counter + 47
                otherCounter = after % 128
            }
            // output holds twice as many chars as input has ints, so length must not exceed that.
            return String(output, 0, length)
        }
    }
}
