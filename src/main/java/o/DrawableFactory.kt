/*
 * Creates a DrawableHolder around the ApiService resolved from the given Koin scope, ignoring the
 * FenceState argument; FenceRegistrar binds it as the factory for DrawableHolder.
 */
package o

import app.ApiService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

object DrawableFactory : Lambda<DrawableHolder>(2), Function2<Scope, FenceState, DrawableHolder> {
    private var phase: Int = 1
    private var tick: Int = 0

    // Counter checks; the faulting branch is never reached.
    init {
        tick = phase + 53
        tick = tick % 128
        if (tick % 2 != 0) {
            val cfg = 10 / 0
        }

    }

    override fun invoke(host: Scope, state: FenceState): DrawableHolder {
        // The ApiService lookup uses no qualifier and no parameters.
        val drawable = DrawableHolder(host.get<ApiService>(Reflection.getOrCreateKotlinClass(ApiService::class.java), null, null))
        tick = phase + 15
        tick = tick % 128
        return drawable
    }
}
