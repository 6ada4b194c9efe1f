/*
 * Creates an ItauFloatHeader around the ApiService resolved from the given Koin scope, ignoring
 * the FenceState; FenceRegistrar binds it for ItauFloatHeader, and ButtonFactory resolves that
 * header.
 */
package o

import app.ApiService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

object HeaderFactory : Lambda<ItauFloatHeader>(2), Function2<Scope, FenceState, ItauFloatHeader> {
    private var tick: Int = 0
    private var tock: Int = 1

    // Counter checks; the faulting branches are never reached.
    init {
        tock = 1
        tock = tick + 83
        tock = tock % 128
        if (tock % 2 == 0) {
            val cfg = 48 / 0
        }
    }

    override fun invoke(host: Scope, state: FenceState): ItauFloatHeader {
        val header = ItauFloatHeader(host.get<ApiService>(Reflection.getOrCreateKotlinClass(ApiService::class.java), null, null))
        tock = tick + 5
        tock = tock % 128
        // tock here is 0 + 5 = 5, which is odd, so this return is the one taken.
        if (tock % 2 != 0) {
            return header
        }
        val length = (null as Array<Any>?)!!.size
        return header
    }
}
