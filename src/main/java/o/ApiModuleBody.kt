/*
 * Adds the remote API singleton to a Koin module: invoke casts its argument to Module, calls
 * register, and returns Unit to satisfy Function1.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object ApiModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares the remote API as a singleton.
    fun register(clip: Module) {
        clip.single<RemoteApi>(null, false) { RemoteApiDefinition.create(this, it) }
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as Module)
        return Unit
    }
}
