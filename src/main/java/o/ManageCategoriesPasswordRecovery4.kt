/*
 * Forwards a OpBCreditCardBalanceCardUseCase.Selection to the view model's selection handler,
 * together with the held ManageCategoryExpenseAdapter.Companion. invoke casts its argument and
 * passes it to onSelected. onSelected null-checks the selection, using a message from decode, and
 * then hands the selection's item and the companion to the handler. The shared turn and round
 * counters are stepped modulo 128 on each call, and their parity chooses branches. decode picks
 * its input array through the useBytes and useChars flags.
 */
package o

import android.graphics.Color
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Selection callback for [ManageCategoriesViewModel]: checks the selection and hands its item,
 * together with [companion], to the view model's selection handler.
 */
internal class ManageCategoriesPasswordRecovery4(
    internal val viewModel: ManageCategoriesViewModel,
    internal val companion: ManageCategoryExpenseAdapter.Companion
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        // Step counters; their parity picks the branch taken.
        private var turn: Int = 0
        private var round: Int = 1
        private var table: CharArray = charArrayOf('\u008a', '\u0095')
        private var useChars: Boolean = true
        private var useBytes: Boolean = true
        private var delta: Int = 33

        // Decodes an encoded string literal from whichever source array is in use.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val source: CharArray = table
            val shift: Int = delta
            // useBytes is tested first, so while it is true the chars and ints arguments are
            // ignored. bytes must then be non-null.
            if (useBytes) {
                val step = round + 11
                turn = step % 128
                val length = bytes!!.size
                val out = CharArray(length)
                var index = if (step % 2 != 0) 1 else 0
                while (index < length) {
                    out[index] = (source[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                }
                return String(out)
            }
            // The chars path subtracts offset from each character code before the table lookup.
            if (useChars) {
                val length = chars!!.size
                val out = CharArray(length)
                for (index in 0 until length) {
                    turn = (round + 105) % 128
                    out[index] = (source[chars[length - 1 - index].code - offset].code - shift).toChar()
                }
                return String(out)
            }
            // The ints path is reached only when both flags are false.
            val length = ints!!.size
            val out = CharArray(length)
            for (index in 0 until length) {
                val step = round + 39
                turn = step % 128
                if (step % 2 != 0) {
                    out[index] = (source[ints[length shl 0 shr index] - offset].code + shift).toChar()
                } else {
                    out[index] = (source[ints[length - 1 - index] - offset].code - shift).toChar()
                }
            }
            return String(out)
        }
    }

    override fun invoke(o1: Any?): Any? {
        val i = turn + 65
        round = i % 128
        if (i % 2 == 0) {
            onSelected(o1 as OpBCreditCardBalanceCardUseCase.Selection)
            val href = Unit
            // Always throws NullPointerException.
            val none: Array<Any?>? = null
            none!!.size
            return href
        }
        // A non-Selection argument fails here with a ClassCastException.
        val selected = o1 as OpBCreditCardBalanceCardUseCase.Selection
        onSelected(selected)
        return Unit
    }

    fun onSelected(selected: OpBCreditCardBalanceCardUseCase.Selection) {
        val i = round + 111
        turn = i % 128
        // Color.blue(0) is 0, so the offset passed to decode is 127.
        Intrinsics.checkNotNull(selected, decode(ByteArray(0), null, null, 127 - Color.blue(0)).intern())
        // Only the selection's item is passed on, paired with the companion given at construction.
        viewModel.selectionHandler().handle(selected.item(), companion)
        val i2 = round + 119
        turn = i2 % 128
        if (i2 % 2 != 0) {
            // Always throws NullPointerException.
            val none: ManageCategoriesPasswordRecovery4? = null
            none!!.superHashCode()
        }
    }

    private fun superHashCode(): Int = super<Lambda>.hashCode()
}
