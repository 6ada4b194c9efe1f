/*
 * Runs a one-step coroutine that maps an AuthTransaction and applies the result to
 * ExpenseSummaryHandler. invoke casts its arguments and calls runIn, which creates a fresh
 * instance holding the same handler and transaction and runs invokeSuspend with Unit. In state 0
 * the body checks the result, maps the transaction with the handler's mapper and hands the mapped
 * value to applyTransaction, then returns Unit. Any other label throws IllegalStateException,
 * whose message decode builds with CharCipher and a positional XOR.
 */
package o

import android.graphics.Color
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SelectedCardSaver(
    private val handler: ExpenseSummaryHandler,
    private val transaction: AuthTransaction,
    completion: Continuation<in SelectedCardSaver>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val seed = branchSeed + 87
        branchState = seed % 128
        val started: Boolean
        if (seed % 2 == 0) {
            COROUTINE_SUSPENDED
            started = label != 0
        } else {
            COROUTINE_SUSPENDED
            val current = label
            (null as Array<Any?>?)!!.size
            started = current != 0
        }
        // Runs only for label 0; the body has no suspension point, so it finishes within this
        // call.
        if (!started) {
            val step = branchSeed + 23
            branchState = step % 128
            ResultChecks.throwOnFailure(result)
            // The mapper is fetched from the handler companion on each run rather than kept in
            // this instance.
            val mapAuthTransaction = ExpenseSummaryHandler.transactionMapperOf(handler)
                .getMapAuthTransaction(transaction)
            handler.applyTransaction(mapAuthTransaction)
            return Unit
        }
        throw IllegalStateException(decode(charArrayOf(), 1 - Color.blue(0)).intern())
    }

    fun runIn(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val seed = branchState + 23
        branchSeed = seed % 128
        val outcome: Any?
        if (seed % 2 == 0) {
            outcome = (create(scope, completion) as SelectedCardSaver).invokeSuspend(Unit)
            (null as Array<Any?>?)!!.size
        } else {
            outcome = (create(scope, completion) as SelectedCardSaver).invokeSuspend(Unit)
        }
        val next = branchState + 47
        branchSeed = next % 128
        if (next % 2 != 0) {
            return outcome
        }
        (null as Array<Any?>?)!!.size
        return outcome
    }

    /**
     * Carries handler and transaction into the copy; value, the scope, is dropped and label
     * restarts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = SelectedCardSaver(
            handler,
            transaction,
            completion as Continuation<in SelectedCardSaver>
        ) as Continuation<Unit>
        val seed = branchSeed + 3
        branchState = seed % 128
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = branchState + 119
        branchSeed = seed % 128
        val outcome = runIn(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val next = branchSeed + 85
        branchState = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    companion object {
        // Rolling counters; their parity picks the branch taken.
        private var branchSeed = 1
        private var branchState = 0
        /**
         * Key for CharCipher.decode, also multiplied by the position in the unmasking loop.
         */
        private val cipherKey = 2150810419965745535L

        // Decodes the chars, then unmasks everything after the four-char header.
        private fun decode(chars: CharArray, offset: Int): String {
            val seed = branchSeed + 91
            branchState = seed % 128
            val decoded = CharCipher.decode(cipherKey, chars, offset)
            // Index 4 XORs with decoded[0] and a zero product, and index 9 with decoded[1] and 5 *
            // cipherKey; toInt then toChar keep only the low 16 bits.
            var index = 4
            while (index < decoded.size) {
                val step = branchState + 9
                branchSeed = step % 128
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong()
                        xor ((index - 4) * cipherKey)).toInt().toChar()
                index++
            }
            // Skips the four header chars used as XOR keys, so the returned text is decoded.size -
            // 4 chars long.
            val text = String(decoded, 4, decoded.size - 4)
            val tail = branchState + 57
            branchSeed = tail % 128
            return text
        }
    }
}
