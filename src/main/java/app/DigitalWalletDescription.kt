/*
 * Opens a description sheet filled from a day's expenses map, in a short or a full form. The
 * expenses object and the sheet builder are each created on first use and then reused, so later
 * calls configure the same builder. The companion decoder undoes a char shift, a rotation and an
 * optional reversal.
 */
package app

import android.content.Context

import java.util.HashMap

class DigitalWalletDescription(private val context: Context) : DescriptionScreen {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first access still creates only one
     * instance.
     */
    private val expensesLazy: Lazy<DayExpenses> = lazy {
        DayExpenses()
    }

    private val presenterLazy: Lazy<DescriptionSheet.Builder> = lazy {
        DescriptionSheet.Builder(context)
    }

    private val expenses: DayExpenses
        get() = expensesLazy.value

    private val presenter: DescriptionSheet.Builder
        get() = presenterLazy.value

    override fun show(utils: DescriptionListener?) {
        val hashMap: HashMap<String, Any?> = expenses.toMap(false)
        fill(hashMap, utils)
    }

    override fun showFull(utils: DescriptionListener?) {
        fill(expenses.toMap(true), utils)
    }

    private fun fill(map: HashMap<String, Any?>?, utils: DescriptionListener?) {
        if (utils != null) {
            // When the listener is null, any listener set by an earlier call stays on the shared
            // builder.
            presenter.setListener(utils)
        }
        presenter.setArguments(map).build().show()
    }

    companion object {
        private val decodeKey = 58

        // Shifts every char back, then undoes the rotation and, if requested, the reversal.
        private fun decode(encoded: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var decoded = CharArray(length)
            var index = 0
            while (index < length) {
                // Adding shift and then subtracting decodeKey changes each char by shift - 58; for
                // example, shift 60 turns 'a' (97) into 'c' (99).
                decoded[index] = encoded[index] + shift
                decoded[index] = decoded[index] - decodeKey
                index++
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // The first rotation chars move to the end: with length 5 and rotation 2, abcde
                // becomes cdeab.
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var position = 0
                while (position < length) {
                    reversed[position] = decoded[length - position - 1]
                    position++
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }
}
