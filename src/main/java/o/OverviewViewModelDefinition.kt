/*
 * Builds OverviewViewModel for Koin from the scope's OverviewInteractor. decodeName splits each
 * pair of ints into four 16-bit characters, runs them through CharBlockCipher.process with a copy
 * of keys, and keeps the first environment characters of the result.
 */
package o

import android.graphics.Color
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object OverviewViewModelDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val keys: IntArray = intArrayOf()

    fun create(fenceHost: Scope, state: ParametersHolder?): OverviewViewModel {
        // Color.argb(0, 0, 0, 0) is 0, so two characters are kept from the four that the two ints
        // yield.
        Intrinsics.checkNotNull(state, decodeName(intArrayOf(-1489366576, 138343944), 2 - Color.argb(0, 0, 0, 0)).intern())
        val interactor: OverviewInteractor = fenceHost.get(OverviewInteractor::class, null, null)
        return OverviewViewModel(interactor)
    }

    // Decodes an obfuscated string block by block.
    private fun decodeName(stackTrace: IntArray, environment: Int): String {
        var index = 0
        val metadata = CharArray(4)
        val device = CharArray(stackTrace.size shl 1)
        // The copy keeps any change process makes to the key local to this call.
        val listener = keys.clone()
        while (index < stackTrace.size) {
            var i = index + 1
            // Takes the high half and then the low half of each int. The loop steps by two ints,
            // so stackTrace needs an even size.
            metadata[0] = (stackTrace[index] shr 16).toChar()
            metadata[1] = stackTrace[index].toChar()
            metadata[2] = (stackTrace[i] shr 16).toChar()
            metadata[3] = stackTrace[i].toChar()
            CharBlockCipher.process(metadata, listener, false)
            i = index shl 1
            device[i] = metadata[0]
            device[1 + i] = metadata[1]
            device[2 + i] = metadata[2]
            device[3 + i] = metadata[3]
            index += 2
        }
        return String(device, 0, environment)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
