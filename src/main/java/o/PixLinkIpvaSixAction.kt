/*
 * Resolves IpvaSixDependency from the root scope that ComponentLocator returns for the held
 * callbacks, passing the builder and listener along; each invoke repeats the lookup.
 */
package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda

class PixLinkIpvaSixAction(
    private val callbacks: ComponentCallbacks,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return ComponentLocator.of(callbacks).registry().rootScope()
            .resolve(IpvaSixDependency::class, builder, listener)
    }
}
