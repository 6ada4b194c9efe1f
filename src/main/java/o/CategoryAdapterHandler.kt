/*
 * When the adapter is ready, builds a value from the owner and the adapter's
 * GradientCard1().GradientDnsDTO(). It then passes that value, with the owner's cancelAll result,
 * to the owner's RecoveryActivity object. invoke casts its argument and delegates to
 * onAdapterReady. tick, tock and charBase live in the companion object, so every instance shares
 * them, and their values decide which branches run.
 */
package o

import android.view.KeyEvent
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class CategoryAdapterHandler(private val owner: ManageCategoriesActivityAddNewUserCategory2) : Lambda<Any>(1), Function1<Any?, Any> {
    fun onAdapterReady(adapter: ManageCategoryExpenseAdapter) {
        tock = (tick + 79) % 128
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        Intrinsics.checkNotNull(adapter, decode(charArrayOf('\uFFFB', '\u0006'), (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 178, 2 - KeyEvent.keyCodeFromString(""), (KeyEvent.getMaxKeyCode() shr 16) + 1, true).intern())
        // Evaluation order: cancelAll(owner) runs first, then the adapter chain and
        // GradientDnsDTO(owner, ...), then RecoveryActivity(owner).GradientCard1 with both
        // results.
        ManageCategoriesActivityAddNewUserCategory2.RecoveryActivity(owner).GradientCard1(ManageCategoriesActivityAddNewUserCategory2.cancelAll(owner), ManageCategoriesActivityAddNewUserCategory2.GradientDnsDTO(owner, adapter.GradientCard1().GradientDnsDTO()))
        // First-call trace: invoke sets tock to 103, this method sets it to 79, decode sets it to
        // 35 and tick to 12, so tick becomes (35 + 119) % 128 = 26, which is even, and the method
        // returns.
        tick = (tock + 119) % 128
        if (tick % 2 == 0) {
            return
        }
        // Odd counter values end in a division by zero.
        throw ArithmeticException("/ by zero")
    }

    override fun invoke(p1: Any?): Any {
        tock = (tick + 103) % 128
        onAdapterReady(p1 as ManageCategoryExpenseAdapter)
        val href = Unit
        // On that first call tick becomes (35 + 91) % 128 = 126, which is even, so Unit is
        // returned.
        tick = (tock + 91) % 128
        if (tick % 2 != 0) {
            // Odd counter values end in a division by zero.
            throw ArithmeticException("/ by zero")
        }
        return href
    }

    // Decodes an encoded string, optionally rotating it by `shift` and reversing it.
    private fun decode(subject: CharArray, key: Int, length: Int, shift: Int, reverse: Boolean): String {
        var result = CharArray(length)
        var i = 0
        // tock is fixed for the whole loop; when it is odd, each char becomes its code plus key
        // minus charBase and i advances by one.
        while (i < length) {
            tock = (tick + 35) % 128
            if (tock % 2 != 0) {
                result[i] = (subject[i].code + key).toChar()
                result[i] = result[i] - charBase
                i++
            } else {
                result[i] = (subject[i].code * key).toChar()
                result[i] = (result[i].code shr charBase).toChar()
                i += 125
            }
        }
        // Rotation happens before reversal: "abcd" with shift 1 becomes "bcda", then reversal
        // gives "adcb".
        if (shift > 0) {
            val bytes = CharArray(length)
            System.arraycopy(result, 0, bytes, 0, length)
            val i5 = length - shift
            System.arraycopy(bytes, 0, result, i5, shift)
            System.arraycopy(bytes, shift, result, 0, i5)
        }
        if (reverse) {
            tick = (tock + 105) % 128
            val bytes = CharArray(length)
            for (p4 in 0 until length) {
                bytes[p4] = result[length - p4 - 1]
            }
            result = bytes
        }
        return String(result)
    }

    /**
     * charBase starts at 67 and is used by every decode call.
     */
    companion object {
        private var charBase = 67
        private var tock = 1
        private var tick = 0
    }
}
