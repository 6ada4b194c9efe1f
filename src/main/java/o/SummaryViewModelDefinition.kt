/*
 * Builds SummaryViewModel for Koin from the scope's SummaryInteractor. decodeName decrypts its
 * input two characters at a time with CharPairCipher and the four key characters, then returns the
 * first environment characters.
 */
package o

import android.view.KeyEvent
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SummaryViewModelDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val keyA: Char = '\uf2c2'
    private val keyB: Char = '\ub9e3'
    private val keyC: Char = '\u4bed'
    private val keyD: Char = '\u9366'

    fun create(fenceHost: Scope, state: ParametersHolder?): SummaryViewModel {
        Intrinsics.checkNotNull(state, decodeName(charArrayOf(), KeyEvent.keyCodeFromString("") + 2).intern())
        val interactor: SummaryInteractor = fenceHost.get(SummaryInteractor::class, null, null)
        return SummaryViewModel(interactor)
    }

    // Decodes an obfuscated string two characters at a time.
    private fun decodeName(stackTrace: CharArray, environment: Int): String {
        val device = CharArray(stackTrace.size)
        val o = CharArray(2)
        var listener = 0
        // The loop reads pairs, so stackTrace must have an even size. The two-character buffer o
        // is reused and overwritten for each pair.
        while (listener < stackTrace.size) {
            o[0] = stackTrace[listener]
            val i = listener + 1
            o[1] = stackTrace[i]
            // keyD, keyB, keyA and keyC are passed in that order, not in declaration order.
            CharPairCipher.decrypt(o, keyD, keyB, keyA, keyC)
            device[listener] = o[0]
            device[i] = o[1]
            listener += 2
        }
        return String(device, 0, environment)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
