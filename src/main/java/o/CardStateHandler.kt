/*
 * Applies a dashboard card state to the companion's views. The state goes to CardListActivity's
 * setState. LOADING calls GradientCard1 on the Phones and Data objects; any other state calls
 * their CardSelected. ERROR also triggers NotLoggedActivity. The tick and tock counters in the
 * companion object are shared by all instances and pick the branch, and both branches run the same
 * steps.
 */
package o

import android.view.View
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class CardStateHandler(private val companion: ManageCategoriesActivity.Companion) :
    Lambda<Any>(1), Function1<Any?, Any> {
    fun onCardState(card: DashboardCardContainer.GradientCard1) {
        tick = (tock + 25) % 128
        // The two branches differ only in the length passed to decode for the null-check message.
        // On the first call invoke sets tick to 6, so this sets it to 26, which is even, and the
        // first branch runs.
        if (tick % 2 == 0) {
            Intrinsics.checkNotNull(card, decode(charArrayOf(), 2 - View.resolveSize(0, 0)).intern())
            ManageCategoriesActivity.Companion.CardListActivity(companion).setState(card)
            // Phones and Data are updated after setState, so the card list gets the new state
            // first.
            if (card != DashboardCardContainer.GradientCard1.LOADING) {
                ManageCategoriesActivity.Companion.Phones(companion).CardSelected()
                ManageCategoriesActivity.Companion.Data(companion).CardSelected()
            } else {
                ManageCategoriesActivity.Companion.Phones(companion).GradientCard1()
                ManageCategoriesActivity.Companion.Data(companion).GradientCard1()
                tick = (tock + 63) % 128
            }
        } else {
            Intrinsics.checkNotNull(card, decode(charArrayOf(), 4 * View.resolveSize(1, 1)).intern())
            ManageCategoriesActivity.Companion.CardListActivity(companion).setState(card)
            if (card != DashboardCardContainer.GradientCard1.LOADING) {
                ManageCategoriesActivity.Companion.Phones(companion).CardSelected()
                ManageCategoriesActivity.Companion.Data(companion).CardSelected()
            } else {
                ManageCategoriesActivity.Companion.Phones(companion).GradientCard1()
                ManageCategoriesActivity.Companion.Data(companion).GradientCard1()
                tick = (tock + 63) % 128
            }
        }
        // Checked after the LOADING test, so ERROR gets both the CardSelected calls and
        // NotLoggedActivity.
        if (card == DashboardCardContainer.GradientCard1.ERROR) {
            ManageCategoriesActivity.Companion.NotLoggedActivity(companion)
        }
    }

    override fun invoke(p1: Any?): Any {
        tick = (tock + 5) % 128
        // Casts to the card state enum; any other argument type throws ClassCastException.
        onCardState(p1 as DashboardCardContainer.GradientCard1)
        val href = Unit
        tock = (tick + 125) % 128
        if (tock % 2 != 0) {
            return href
        }
        // Even counter values end in a division by zero.
        throw ArithmeticException("/ by zero")
    }

    // Decodes an encoded string two chars at a time and keeps the first `length` chars.
    private fun decode(encryptedString: CharArray, length: Int): String {
        // Works on two chars at a time, so the input length must be even; each pass reads indices
        // i and i + 1.
        tick = (tock + 47) % 128
        val result = CharArray(encryptedString.size)
        val bytes = CharArray(2)
        var i = 0
        while (i < encryptedString.size) {
            tick = (tock + 23) % 128
            bytes[0] = encryptedString[i]
            bytes[1] = encryptedString[i + 1]
            // Decrypts the two-char buffer in place with the four companion keys, always passed in
            // the order A, B, C, D.
            CharPairCipher.decrypt(bytes, keyA, keyB, keyC, keyD)
            result[i] = bytes[0]
            result[i + 1] = bytes[1]
            i += 2
        }
        // Only the first length chars of the decoded buffer form the result.
        return String(result, 0, length)
    }

    /**
     * Shared by all instances: tick starts at 0 and tock at 1. keyC is passed third and keyD
     * fourth, whatever their order here.
     */
    companion object {
        private var tick = 0
        private var tock = 1
        private var keyA = '\u2c91'
        private var keyB = '\u6f32'
        private var keyD = '\u9f06'
        private var keyC = '\u239b'
    }
}
