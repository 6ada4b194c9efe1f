package o

import kotlin.jvm.internal.Lambda

class BeneficiariesAccountMapper private constructor(): Lambda<Any?>(1), OneArgFunction {

    override operator fun invoke(handler: Any?): Any {
        return EmptyResult.also { map(handler as DependencyModule) }
    }

    // Registers ProvidedService as a factory definition of the module
    fun map(serviceConnection: DependencyModule) {
        val target = serviceConnection.rootQualifier()
        val fenceInfo = serviceConnection.definitionOptions(false)
        val definition = ComponentDefinition(
                target,
                ProvidedService::class,
                null,
                ActionAccessibilityMapper.instance,
                DefinitionKind.Factory,
                emptyList(),
                fenceInfo
        )
        serviceConnection.definitions().addDefinition(definition)
    }

    companion object {
        val instance = BeneficiariesAccountMapper()
    }
}
