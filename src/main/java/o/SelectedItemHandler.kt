/*
 * Starts editing the category carried by a CategoryEditAction.CardSelected. After a null check
 * with a decoded message, it calls edit on the view model's categoryEditor() with that category
 * and the ManageCategoryExpenseAdapter.Companion given at construction. The generic invoke casts
 * its argument and returns Unit. Companion counters, shared by all instances and stepped modulo
 * 128, make the call throw ArithmeticException when their parity gives marker 44.
 */
package o

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class SelectedItemHandler(
    private val viewModel: ManageCategoriesViewModel,
    private val companion: ManageCategoryExpenseAdapter.Companion
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * From branchSeed 0, next is 121, which is odd, so marker is 75 and the first call returns
     * normally.
     */
    override fun invoke(o1: Any?): Any? {
        val next = branchSeed + 121
        branchState = next % 128
        val marker = if (next % 2 == 0) 44 else 75
        invoke(o1 as CategoryEditAction.CardSelected)
        val result = Unit
        // Integrity trap
        if (marker == 44) {
            29 / 0
        }
        val after = branchSeed + 93
        branchState = after % 128
        return result
    }

    fun invoke(selected: CategoryEditAction.CardSelected) {
        val step = branchSeed + 91
        branchState = step % 128
        val descriptor =
            decode(
                charArrayOf(),
                ((2 - TextUtils.getCapsMode("", 0, 0)))
            ).intern()
        Intrinsics.checkNotNull(selected, descriptor)
        // The same companion goes with every call; only the selected category varies.
        viewModel.categoryEditor().edit(selected.category(), companion)
        val next = branchSeed + 37
        branchState = next % 128
    }

    companion object {
        // Opaque predicate counters
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        // Pair cipher keys, in call order
        private var key0: Char = '\u2005'
        private var key1: Char = '\uca54'
        private var key2: Char = '\u3711'
        private var key3: Char = '\uf130'

        /**
         * Decrypts cArr two chars at a time through CharPairCipher.decrypt with the four companion
         * keys. cArr needs an even length, or reading cArr[i2 + 1] throws. i is how many decoded
         * chars go into the result and must not exceed cArr.size.
         */
        private fun decode(
            cArr: CharArray,
            i: Int
        ): String {
            val step = branchSeed + 87
            branchState = step % 128
            val cArr3 = CharArray(cArr.size)
            val cArr2 = CharArray(2)
            var i2 = 0
            // Positions 0 and 1 are decrypted together, then 2 and 3, and so on. The two-element
            // buffer is reused, so each pair is copied out before the next pair is loaded.
            while (i2 < cArr.size) {
                val next = branchState + 105
                branchSeed = next % 128
                cArr2[0] = cArr[i2]
                val i3 = i2 + 1
                cArr2[1] = cArr[i3]
                CharPairCipher.decrypt(cArr2, key0, key1, key2, key3)
                cArr3[i2] = cArr2[0]
                cArr3[i3] = cArr2[1]
                i2 += 2
            }
            return String(cArr3, 0, i)
        }
    }
}
