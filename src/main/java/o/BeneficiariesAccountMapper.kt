/*
 * Module declaration lambda: invoke casts its argument to a Koin Module and adds one factory
 * definition, whose builder is ActionAccessibilityMapper's shared instance.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

class BeneficiariesAccountMapper private constructor(): Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(handler: Any?): Any {
        // Returns Unit because the lambda matters only for its side effect on the module.
        return Unit.also { map(handler as Module) }
    }

    // Registers ProvidedService as a factory definition of the module
    fun map(serviceConnection: Module) {
        val target = serviceConnection.rootQualifier()
        val fenceInfo = serviceConnection.definitionOptions(false)
        // Factory kind, so each request to the container runs ActionAccessibilityMapper again and
        // yields a new ProvidedService.
        val definition = ComponentDefinition(
                target,
                ProvidedService::class,
                null,
                ActionAccessibilityMapper.instance,
                Kind.Factory,
                emptyList(),
                fenceInfo
        )
        serviceConnection.definitions().addDefinition(definition)
    }

    companion object {
        val instance = BeneficiariesAccountMapper()
    }
}
