/*
 * Runs a coroutine body that, after the state check and ResultChecks, either passes both selected
 * payloads to the presenter or reports them as unavailable. create copies the two CardSelected
 * events and the StatementPresenter into a fresh instance. invokeInScope starts that instance with
 * Unit on behalf of invoke. The companion counters are shared by all instances, and their parity
 * also picks the branch inside decrypt, which builds the state-error text by mixing characters
 * with a long key.
 */
package o

import android.view.KeyEvent
import br.com.daldadex.pf.feature.pfm.model.StatementContabilization
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class GradientSuspend4(
    private val proceedCtaViewEvent: ImeiModel.CardSelected<StatementContabilization>,
    private val seeAllViewEvent: ImeiModel.CardSelected<FutureReleases>,
    private val onClick: StatementPresenter,
    completion: Continuation<in GradientSuspend4>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State label of the body: any nonzero value makes invokeSuspend throw instead of updating the
     * presenter.
     */
    @JvmField var flag: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val entry = branchState + 1
        branchSeed = entry % 128
        COROUTINE_SUSPENDED
        if (flag != 0) throw IllegalStateException(decrypt(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 30072).intern())
        ResultChecks.throwOnFailure(result)
        // showStatement needs both payloads; if either GradientDnsDTO is null, showUnavailable
        // runs instead, so a half-loaded pair is never shown.
        if (proceedCtaViewEvent.GradientDnsDTO != null &&
            seeAllViewEvent.GradientDnsDTO != null) {
            StatementPresenter.showStatement(
                onClick,
                proceedCtaViewEvent.GradientDnsDTO,
                seeAllViewEvent.GradientDnsDTO
            )
        } else {
            StatementPresenter.showUnavailable(onClick)
            val step = branchSeed + 99
            branchState = step % 128
        }
        return Unit
    }

    fun invokeInScope(scope: CoroutineScope, queue: Continuation<in Unit>): Any? {
        val entry = branchState + 73
        branchSeed = entry % 128
        val outcome = (create(scope, queue) as GradientSuspend4).invokeSuspend(Unit)
        val exit = branchState + 117
        branchSeed = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // All three captured values are reused, so the new instance reads the same two events and
        // updates the same presenter.
        val queue = GradientSuspend4(
            proceedCtaViewEvent,
            seeAllViewEvent,
            onClick,
            completion as Continuation<in GradientSuspend4>
        ) as Continuation<Unit>
        val entry = branchSeed + 45
        branchState = entry % 128
        return queue
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val entry = branchSeed + 45
        branchState = entry % 128
        val outcome = invokeInScope(scope as CoroutineScope, completion as Continuation<in Unit>)
        val exit = branchState + 97
        branchSeed = exit % 128
        if (exit % 2 != 0) {
            return outcome
        }
        (null as GradientSuspend4?)!!.superHashCode()
        return outcome
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        // counters that drive the branch conditions of this class
        private var branchState: Int = 0
        // Only the low 16 bits of this key survive the toInt and toChar narrowing in decrypt.
        private var cipherKey: Long = -8340191989687645236L
        private var branchSeed: Int = 1

        @JvmStatic
        fun decrypt(source: CharArray, key: Int): String {
            // The output has the same length as source, so an empty source gives an empty string.
            val chars = CharArray(source.size)
            val entry = branchSeed + 117
            branchState = entry % 128
            var index = 0
            while (index < source.size) {
                val step = branchState + 45
                branchSeed = step % 128
                // The parity of step picks the branch; on the odd branch each char is XORed with
                // index times key and with cipherKey, and index moves by one. With branchState at
                // 0, step is 45, which is odd.
                if (step % 2 != 0) {
                    chars[index] = ((source[index].code xor (index * key)).toLong() xor cipherKey).toInt().toChar()
                    index++
                    continue
                }
                val mixed = (source[index].code or (index - key)).toLong()
                chars[index] = (mixed or cipherKey).toInt().toChar()
                index += 7
            }
            return String(chars)
        }
    }
}
