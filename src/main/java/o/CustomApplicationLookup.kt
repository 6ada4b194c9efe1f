/*
 * Zero-argument function that, when invoked, resolves a CustomApplication from the Koin container
 * held by client.
 */
package o

import br.com.daldadex.pf.CustomApplication
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder

class CustomApplicationLookup(
    private val client: SnapshotClient,
    private val awareness: FenceUpdateRequest.Builder,
    private val callbacks: Function0<*>,
) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke(): Any? {
        val k: Koin = client.koin
        // awareness goes in Koin's qualifier position, and callbacks is cast to the parameter
        // supplier get expects.
        return k.get<Any?>(Reflection.getOrCreateKotlinClass(CustomApplication::class.java), awareness, callbacks as (() -> ParametersHolder)?)
    }
}
