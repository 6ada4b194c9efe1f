/*
 * Fills a Koin module with one unqualified PasswordRecoveryRepository definition backed by
 * PasswordRecoveryDecoder; invoke casts its argument to Module so it can serve as
 * passwordRecoveryModule's declaration block.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

// Registers the PasswordRecoveryRepository single definition in the module.
internal object PasswordRecoveryRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: Module) {
        val definition = PasswordRecoveryDecoder
        val qualifier: FenceUpdateRequest.Builder? = null
        // As a factory, each lookup gets a new instance.
        module.factory<PasswordRecoveryRepository>(qualifier, definition)
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as Module)
        return Unit
    }
}
