/*
 * Reacts to a BackendException for ManageCategoriesViewModel. The generic invoke casts its
 * argument and forwards it to the typed invoke, which null-checks the exception with a decoded
 * message and then calls ManageCategoriesViewModel.onBackendError. Companion counters are shared
 * by all instances and advance modulo 128 on every call, and their parity selects which branch
 * runs, including one that throws. decode turns a byte, char or int sequence into a string by
 * reading the input back to front, indexing cipherTable and subtracting charOffset.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class BackendExceptionHandler(private val viewModel: ManageCategoriesViewModel) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Starting from branchSeed 1, next is 34 and even, so the first call returns Unit normally. An
     * odd next runs the handler and then throws ArithmeticException from the division by zero.
     */
    override fun invoke(o1: Any?): Any? {
        val next = branchSeed + 33
        branchState = next % 128
        val unit: Any?
        if (next % 2 != 0) {
            invoke(o1 as BackendException)
            unit = Unit
            // Integrity trap
            89 / 0
        } else {
            invoke(o1 as BackendException)
            unit = Unit
        }
        val after = branchSeed + 101
        branchState = after % 128
        return unit
    }

    fun invoke(e: BackendException) {
        val step = branchState + 89
        branchSeed = step % 128
        // Both branches make the same null check and differ only in the decode argument. With a
        // touch slop below 256 the first gives 127, and with one below 1024 the second gives 29.
        if (step % 2 != 0) {
            // Intrinsics.checkNotNull throws NullPointerException, with the decoded text as its
            // message, when e is null.
            Intrinsics.checkNotNull(
                e as Any, decode(
                    byteArrayOf(),
                    null, null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ).intern()
            )
        } else {
            Intrinsics.checkNotNull(
                e as Any, decode(
                    byteArrayOf(), null, null, (ViewConfiguration.getWindowTouchSlop() ushr 10) + 29
                ).intern()
            )
        }
        // onBackendError is reached only after the null check passes, so it is not handed a null
        // exception.
        ManageCategoriesViewModel.onBackendError(viewModel)
        val next = branchState + 11
        branchSeed = next % 128
    }

    companion object {
        // Opaque predicate counters
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        private var cipherTable: CharArray = charArrayOf('r', '}')
        private var charsMode: Boolean = true
        private var bytesMode: Boolean = true
        private var charOffset: Int = 9

        private fun decode(
            bytes: ByteArray,
            cArr: CharArray?,
            iArr: IntArray?,
            i: Int
        ): String {
            val table = cipherTable
            val shift = charOffset
            val useBytes = bytesMode
            var index = 0
            // bytesMode starts true and nothing here reassigns it, so the bytes path below is the
            // one that runs.
            if (!useBytes) {
                if (charsMode) {
                    val step = branchSeed + 15
                    branchState = step % 128
                    val length = cArr!!.size
                    val out = CharArray(length)
                    while (index < length) {
                        val next = branchSeed + 75
                        branchState = next % 128
                        if (next % 2 != 0) {
                            out[index] =
                                (table[cArr[(length ushr 1) ushr index].code - i].code shr shift).toChar()
                            index += 75
                            continue
                        }
                        // The ordinary char-path step also reads cArr in reverse, but it subtracts
                        // i from the char code before indexing the table.
                        out[index] = (table[cArr[length - 1 - index].code - i].code - shift).toChar()
                        index++
                    }
                    return String(out)
                }
                val length = iArr!!.size
                val out = CharArray(length)
                while (index < length) {
                    val next = branchState + 21
                    branchSeed = next % 128
                    if (next % 2 == 0) {
                        out[index] = (table[iArr[(length / 0) shr index] ushr i].code shl shift).toChar()
                        index += 45
                        continue
                    }
                    out[index] = (table[iArr[length - 1 - index] - i].code - shift).toChar()
                    index++
                }
                return String(out)
            }
            // Counter parity picks the start index. When the start index is 1, out[0] keeps the
            // null char.
            val step = branchState + 63
            branchSeed = step % 128
            val length: Int
            val out: CharArray
            if (step % 2 == 0) {
                length = bytes.size
                out = CharArray(length)
                index = 1
            } else {
                length = bytes.size
                out = CharArray(length)
            }
            // out[index] comes from bytes[length - 1 - index] plus i, used as a cipherTable index,
            // and that entry's code is lowered by charOffset. For example, a table entry of code
            // 100 with shift 9 gives code 91. The sum must land inside cipherTable, and empty
            // bytes give an empty string.
            while (index < length) {
                out[index] = (table[bytes[length - 1 - index] + i].code - shift).toChar()
                index++
            }
            return String(out)
        }
    }
}
