/*
 * Runs a two-argument coroutine lambda. invoke first calls create, which builds a new instance
 * bound to the given continuation and scope. It then runs invokeSuspend on that instance. In state
 * 0, invokeSuspend passes the incoming result to ElementEventModel.GradientDnsDTO and returns what
 * GradientCard0 gives for the intra request and its key. Any other state throws. The companion
 * holds shared counters and a pair-based table decoder used for the exception message.
 */
package o

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestCreateClaimIntra
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Captures the elegibles wrapper and the intra request. The base class is given arity 2 and the
 * continuation.
 */
internal class CardListActivity(
    private val elegibles: getListCardsElegibles,
    private val intra: RequestCreateClaimIntra,
    queue: Continuation<Any?>?
) : SuspendLambdaBase(2, queue), Function2<Any?, Any?, Any?> {

    /**
     * Receives the scope passed to create, on the new instance only. invokeSuspend never reads it.
     */
    private var cardSelected: CoroutineScope? = null

    override fun invokeSuspend(`$result`: Any): Any? {
        // Each counter update takes the other counter plus a constant modulo 128, so both stay in
        // 0..127.
        baseActivityCounter = (passwordRecoveryCounter + 89) % 128
        COROUTINE_SUSPENDED
        // data starts at 0 and is never changed here, so a fresh instance from create always takes
        // branch 0.
        when (this.data) {
            0 -> ElementEventModel.GradientDnsDTO(`$result`)
            else -> throw IllegalStateException(CardListActivity.decryptString(47 + ExpandableListView.getPackedPositionGroup(0L), ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 112).toByte(), charArrayOf()).intern())
        }
        // The value of GradientCard0 is returned as is, without comparing it to
        // COROUTINE_SUSPENDED.
        val portability = getListCardsElegibles.GradientCard1(this.elegibles).GradientCard0(this.intra, this.intra.key)
        passwordRecoveryCounter = (baseActivityCounter + 115) % 128
        return portability
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, queue: Continuation<*>): Continuation<Unit> {
        // A new instance is built on every call, so this one keeps its captured arguments for
        // later invocations.
        val activity = CardListActivity(this.elegibles, this.intra, queue as Continuation<Any?>)
        // A non-null value that is not a CoroutineScope throws ClassCastException here.
        activity.cardSelected = value as CoroutineScope?
        val i = passwordRecoveryCounter + 29
        baseActivityCounter = i % 128
        if (i % 2 != 0) {
            return activity as Continuation<Unit>
        }
        val quotient = 56 / 0
        return activity as Continuation<Unit>
    }

    override fun invoke(value: Any?, queue: Any?): Any? {
        baseActivityCounter = (passwordRecoveryCounter + 119) % 128
        // invokeSuspend is started with Unit as the incoming result.
        val result = (create(value, queue as Continuation<*>) as CardListActivity)
            .invokeSuspend(Unit)
        baseActivityCounter = (passwordRecoveryCounter + 49) % 128
        return result
    }

    /**
     * The state read by invokeSuspend.
     */
    internal var data: Int = 0

    companion object {
        /**
         * The seed passed to every CharGrid lookup in decryptString.
         */
        private var keySeed: Char = '\u0005'

        /**
         * The table that decoded characters are read from, indexed by CharGrid.cellIndex.
         */
        private var keyChars: CharArray = charArrayOf()

        private var baseActivityCounter: Int = 1
        private var passwordRecoveryCounter: Int = 0

        // Decodes a string from pairs of chars looked up in the key table.
        private fun decryptString(length: Int, offset: Byte, chars: CharArray): String {
            val keyChars = keyChars
            val keySeed = keySeed
            var length = length
            val result = CharArray(length)
            if (length % 2 != 0) {
                passwordRecoveryCounter = (baseActivityCounter + 63) % 128
                length--
                result[length] = (chars[length].code - offset).toChar()
            }
            if (length > 1) {
                var i = 0
                while (i < length) {
                    // Two equal chars in a pair bypass the grid and are each shifted down by
                    // offset.
                    if (chars[i] == chars[i + 1]) {
                        result[i] = (chars[i].code - offset).toChar()
                        result[i + 1] = (chars[i + 1].code - offset).toChar()
                    } else {
                        val charAtIndexI = chars[i]
                        val charAtIndexIPlus1 = chars[i + 1]
                        val deprecatedI = CharGrid.rowOf(charAtIndexI, keySeed)
                        val deprecatedRangeI = CharGrid.columnOf(charAtIndexI, keySeed)
                        val deprecatedIPlus1 = CharGrid.rowOf(charAtIndexIPlus1, keySeed)
                        val deprecatedRangeIPlus1 = CharGrid.columnOf(charAtIndexIPlus1, keySeed)

                        // Both chars are in the same column, so each row is moved by
                        // CharGrid.shift and the column is kept.
                        if (deprecatedRangeI == deprecatedRangeIPlus1) {
                            val calculatedVersionI = CharGrid.shift(deprecatedI, keySeed)
                            val calculatedVersionIPlus1 = CharGrid.shift(deprecatedIPlus1, keySeed)

                            result[i] = keyChars[CharGrid.cellIndex(calculatedVersionI, deprecatedRangeI, keySeed)]
                            result[i + 1] = keyChars[CharGrid.cellIndex(calculatedVersionIPlus1, deprecatedRangeIPlus1, keySeed)]

                            passwordRecoveryCounter = (baseActivityCounter + 67) % 128
                        } else if (deprecatedI == deprecatedIPlus1) {
                            val calculatedVersionI = CharGrid.shift(deprecatedRangeI, keySeed)
                            val calculatedVersionIPlus1 = CharGrid.shift(deprecatedRangeIPlus1, keySeed)

                            result[i] = keyChars[CharGrid.cellIndex(deprecatedI, calculatedVersionI, keySeed)]
                            result[i + 1] = keyChars[CharGrid.cellIndex(deprecatedIPlus1, calculatedVersionIPlus1, keySeed)]
                            passwordRecoveryCounter = (baseActivityCounter + 53) % 128
                        } else {
                            // Different row and column: each char keeps its row and takes the
                            // other's column, so the two columns swap.
                            result[i] = keyChars[CharGrid.cellIndex(deprecatedI, deprecatedRangeIPlus1, keySeed)]
                            result[i + 1] = keyChars[CharGrid.cellIndex(deprecatedIPlus1, deprecatedRangeI, keySeed)]
                        }
                    }
                    i += 2
                }
            }

            return String(result)
        }
    }
}
