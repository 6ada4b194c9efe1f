package o

import org.koin.core.module.Module
import kotlin.jvm.internal.Lambda

/**
 * Adds three singleton definitions to a Koin module: PixInfoPerson from PersonResolver, Callback
 * from ListenerResolver and AccountData from AccountDataFactory. `invoke` casts its argument to
 * Module, so any other argument throws ClassCastException.
 */
object AccountFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null
        module.single<PixInfoPerson>(qualifier, PersonResolver)

        module.single<Callback>(null, ListenerResolver)

        module.single<AccountData>(null, AccountDataFactory)
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as Module)
        return Unit
    }
}
