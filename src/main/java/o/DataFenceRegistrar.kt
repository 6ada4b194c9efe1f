package o

import org.koin.core.module.Module
import kotlin.jvm.internal.Lambda

/**
 * Registers one singleton DeepLink definition, backed by LinkResolver, in the given Koin module.
 * `invoke` casts its argument to Module and returns Unit.
 */
object DataFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: Module) {
        val qualifier: FenceUpdateRequest.Builder? = null
        module.single<DeepLink>(qualifier, LinkResolver)
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as Module)
        return Unit
    }
}
