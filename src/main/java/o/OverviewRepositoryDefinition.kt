/*
 * Builds OverviewRepositoryImpl for Koin from the scope's RemoteApi and LocalDataSource, after a
 * null check. decodeName produces its message by xoring each character with a position-dependent
 * mask and keyLong.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object OverviewRepositoryDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var keyLong: Long = -4477340238441145997L

    fun create(fenceHost: Scope, state: ParametersHolder?): OverviewRepositoryImpl {
        // The per-index multiplier adds tapTimeout shr 16, which is 0 for any timeout under 65536.
        Intrinsics.checkNotNull(state, decodeName(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 32321).intern())
        val api: RemoteApi = fenceHost.get(RemoteApi::class, null, null)
        val localDataSource: LocalDataSource = fenceHost.get(LocalDataSource::class, null, null)
        return OverviewRepositoryImpl(api, localDataSource)
    }

    // Decodes an obfuscated string by xoring each character with its index and the key.
    private fun decodeName(stackTrace: CharArray, environment: Int): String {
        val metadata = CharArray(stackTrace.size)
        // Index 0 is masked only by keyLong, and toChar keeps only the low 16 bits of the Long
        // xor.
        stackTrace.forEachIndexed { index, logo ->
            metadata[index] = ((logo.code xor (index * environment)).toLong() xor keyLong).toInt().toChar()
        }
        return String(metadata)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
