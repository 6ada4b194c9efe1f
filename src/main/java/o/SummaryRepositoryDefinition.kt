/*
 * Builds SummaryRepositoryImpl for Koin from the scope's RemoteApi and LocalDataSource. Its
 * null-check message comes from decodeName. decodeName unpacks int pairs into 16-bit character
 * blocks of four, passes each block through CharBlockCipher.process with a private copy of keys,
 * and truncates the result to environment characters.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SummaryRepositoryDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val keys: IntArray = intArrayOf()

    fun create(fenceHost: Scope, state: ParametersHolder?): SummaryRepositoryImpl {
        // The length is 2 while the jump tap timeout stays under 65536 ms, making shr 16 zero.
        Intrinsics.checkNotNull(state, decodeName(intArrayOf(-755037248, 786931571), 2 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern())
        val api: RemoteApi = fenceHost.get(RemoteApi::class, null, null)
        val localDataSource: LocalDataSource = fenceHost.get(LocalDataSource::class, null, null)
        return SummaryRepositoryImpl(api, localDataSource)
    }

    // Decodes an obfuscated string block by block.
    private fun decodeName(stackTrace: IntArray, environment: Int): String {
        var i = 0
        val metadata = CharArray(4)
        val cs = CharArray(stackTrace.size shl 1)
        val device: IntArray = keys.clone()
        while (i < stackTrace.size) {
            metadata[0] = (stackTrace[i] shr 16).toChar()
            metadata[1] = stackTrace[i].toChar()
            val i2: Int = i + 1
            metadata[2] = (stackTrace[i2] shr 16).toChar()
            metadata[3] = stackTrace[i2].toChar()
            CharBlockCipher.process(metadata, device, false)
            // The block from int pair i lands at index i*2, e.g. ints 2 and 3 fill characters 4 to
            // 7.
            val listener = i shl 1
            cs[listener] = metadata[0]
            cs[listener + 1] = metadata[1]
            cs[listener + 2] = metadata[2]
            cs[listener + 3] = metadata[3]
            i += 2
        }
        // Characters past environment are dropped: with 4 decoded and length 2, two are kept.
        return String(cs, 0, environment)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
