/*
 * Lazy supplier that, on each call, asks the Koin instance reached through the given
 * ComponentCallbacks for a ScreenDependency, forwarding the stored builder and listener.
 */
package app

import android.content.ComponentCallbacks
import o.FenceUpdateRequest

class InjectScreenDependency(
        private val callbacks: ComponentCallbacks?,
        private val builder: FenceUpdateRequest.Builder?,
        private val listener: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoin().get(ScreenDependency::class, builder, listener)
    }
}
