/*
 * Forwards a tapped OpBBalanceCardUseCase.Selection to the view model's handler, together with the
 * held ManageCategoryExpenseAdapter.Companion. invoke casts its argument and calls onCard. onCard
 * null-checks the card, using a message from decode, and then passes the card's item and the
 * companion to the handler. Shared turn and round counters are stepped modulo 128 on each call.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Selection callback for [ManageCategoriesViewModel]: checks the tapped card and hands its item,
 * together with [companion], to the view model's handler.
 */
internal class ManageCategoriesPhones5(
    internal val viewModel: ManageCategoriesViewModel,
    internal val companion: ManageCategoryExpenseAdapter.Companion
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        private var charOffset: Int = 112

        // Step counters; their parity picks the branch taken.
        private var round: Int = 1
        private var turn: Int = 0

        // Decodes an encoded string literal: shifts, rotates and optionally reverses the characters.
        private fun decode(chars: CharArray, base: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var out = CharArray(length)
            for (index in 0 until length) {
                out[index] = (chars[index].code + base).toChar()
                out[index] = (out[index].code - charOffset).toChar()
            }
            // rotation must lie between 0 and length, or split goes negative and the copies fail.
            if (rotation > 0) {
                round = (turn + 125) % 128
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                // Example: length 3 and rotation 1 give split 2. From [a, b, c], a moves to out[2]
                // and b, c move to out[0..1], giving [b, c, a].
                val split = length - rotation
                System.arraycopy(copy, 0, out, split, rotation)
                System.arraycopy(copy, rotation, out, 0, split)
            }
            if (reverse) {
                turn = (round + 29) % 128
                val reversed = CharArray(length)
                round = (turn + 123) % 128
                var position = 0
                while (position < length) {
                    val step = turn + 53
                    round = step % 128
                    // With an odd step, position p takes the character at length - 1 - p, which is
                    // a plain reversal.
                    if (step % 2 != 0) {
                        reversed[position] = out[length - position - 1]
                        position++
                        continue
                    }
                    reversed[position] = out[length * position + 1]
                    position += 21
                }
                out = reversed
            }
            return String(out)
        }
    }

    override fun invoke(o1: Any?): Any? {
        val i = turn + 89
        round = i % 128
        // The parity is taken before onCard runs, so it reflects the counters as they were before
        // onCard changes them.
        val even = i % 2 == 0
        onCard(o1 as OpBBalanceCardUseCase.Selection)
        val href = Unit
        if (even) {
            // Always throws ArithmeticException.
            val quotient = 70 / 0
        }
        return href
    }

    /**
     * Steps round from turn before the check and turn from round after the hand-off, so the
     * counters alternate across invoke and onCard.
     */
    fun onCard(card: OpBBalanceCardUseCase.Selection) {
        val i = turn + 33
        round = i % 128
        Intrinsics.checkNotNull(
            card,
            decode(
                CharArray(0),
                221 - KeyEvent.getModifierMetaStateMask().toByte(),
                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                2 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                true
            ).intern()
        )
        // The handler gets only the card's item, together with the companion given at
        // construction.
        viewModel.handler().handle(card.item(), companion)
        val i2 = round + 21
        turn = i2 % 128
    }
}
