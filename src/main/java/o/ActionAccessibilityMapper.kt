package o

import kotlin.jvm.internal.Lambda

class ActionAccessibilityMapper private constructor(): Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override operator fun invoke(p1: Any?, p2: Any?): Any {
        return map(p1 as DependencyScope, p2 as DefinitionArguments)
    }

    fun map(fenceHost: DependencyScope, event: DefinitionArguments): ProvidedService {
        val config = fenceHost.resolve(
            ServiceDependency::class,
            null,
            null
        ) as ServiceDependency

        return ProvidedService(config)
    }

    companion object {
        val instance = ActionAccessibilityMapper()
    }
}
