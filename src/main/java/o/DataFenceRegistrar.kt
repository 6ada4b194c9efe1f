package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind

object DataFenceRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: DefinitionModule) {
        val listener: Function2<Any?, Any?, Any?> = LinkResolver
        val qualifier: FenceUpdateRequest.Builder? = null
        val options = module.options(false, false)
        val factory = DefinitionFactory
        val scopeQualifier = module.rootQualifier()
        val secondaryTypes: List<Nothing> = emptyList()
        val type = Reflection.getOrCreateKotlinClass(DeepLink::class.java)
        val kind = Kind.Singleton
        val definition = BeaconFence(scopeQualifier, type, qualifier, listener, kind, secondaryTypes, options)
        DefinitionSets.addDefinition(module.definitions(), definition)
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as DefinitionModule)
        return Unit
    }
}
