/*
 * Builds an ExpenseControlHeaderCardView_ for Koin. invoke passes the scope and parameters to
 * createView, which null-checks both with messages from decodeChars, resolves a CardDataSource
 * from the scope and wraps it in the view. decodeState and listIndex are counters shared by every
 * method here. Each step updates them, and their parity picks decode branches and decides whether
 * the guard exceptions are thrown. init runs initKeys, which sets the four key chars that
 * decodeChars needs.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ExpenseControlHeaderViewFactory: Lambda<ExpenseControlHeaderCardView_>(2), Function2<Scope, ParametersHolder, ExpenseControlHeaderCardView_> {

    /**
     * Shared counter, starting odd. Each pair decoded adds 45 + 97 (net 14 mod 128), so it stays
     * odd and the first value in invoke stays even.
     */
    private var decodeState = 1
    private var listIndex = 0
    private var keyA = Char.MIN_VALUE
    private var keyB = Char.MIN_VALUE
    private var keyC = Char.MIN_VALUE
    private var keyD = Char.MIN_VALUE

    init {
        initKeys()
        // With decodeState 1, next is 86, which is even, so init does not throw.
        val next = decodeState + 85
        listIndex = next % 128
        if (next % 2 != 0) {
            // Trap for an unexpected counter state
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): ExpenseControlHeaderCardView_ {
        val first = decodeState + 1
        listIndex = first % 128
        val trap = first % 2 != 0
        // createView runs before the parity check, so its counter updates happen whether or not
        // the trap then fires.
        val view = createView(p1, p2)
        if (trap) {
            throw NullPointerException()
        }
        listIndex = (decodeState + 41) % 128
        return view
    }

    fun createView(fenceEvent: Scope, state: ParametersHolder): ExpenseControlHeaderCardView_ {
        Intrinsics.checkNotNull(fenceEvent, decodeChars(
            charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 13).intern())
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        Intrinsics.checkNotNull(state, decodeChars(
            charArrayOf('\u7eaf', '\ue6dd'), (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1).intern())

        val expenseControlHeaderCard = fenceEvent.get<CardDataSource>(Reflection.getOrCreateKotlinClass(
            CardDataSource::class.java), null, null)
        val expenseControlHeaderView = ExpenseControlHeaderCardView_(expenseControlHeaderCard)

        listIndex = (decodeState + 123) % 128
        return expenseControlHeaderView
    }

    // Decodes the characters pairwise with the four keys
    private fun decodeChars(cs: CharArray, i: Int): String {
        val start = decodeState + 15
        listIndex = start % 128
        val res = CharArray(cs.size)
        val charRow: CharArray
        var j: Int
        // With an odd decodeState, start is even (1 + 15 gives 16), so pairs are read from index 0
        // into a two-char row.
        if (start % 2 == 0) {
            charRow = CharArray(2)
            j = 0
        } else {
            charRow = CharArray(3)
            j = 1
        }
        while (j < cs.size) {
            listIndex = (decodeState + 45) % 128
            charRow[0] = cs[j]
            charRow[1] = cs[j + 1]
            // The result is read back from charRow, so decrypt must write its output into the
            // array it is given.
            CharPairCipher.decrypt(charRow, keyD, keyB, keyA, keyC)
            res[j] = charRow[0]
            res[j + 1] = charRow[1]
            j += 2
            decodeState = (listIndex + 97) % 128
        }
        // Only the first i chars are kept. In createView the second call passes 1 plus the sign of
        // the CPU time, which is 2 when that time is positive.
        val decoded = String(res, 0, i)
        listIndex = (decodeState + 25) % 128
        return decoded
    }

    /**
     * Called from init before any decode, so the keys are set before createView first runs.
     */
    private fun initKeys() {
        keyA = '\uD982'
        keyB = '\uE183'
        keyC = '\u48CF'
        keyD = '\u676E'
    }
}
