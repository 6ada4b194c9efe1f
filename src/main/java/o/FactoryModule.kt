package o

import org.koin.core.definition.Kind

/**
 * Module with two factory definitions, each created anew on every request:
 * a [ViewComponent] and a [ComponentPair] built from the scope.
 */
val factoryModule = buildModule {
    val viewOptions = options(false)
    val viewDefinition = InstanceDefinition(
        rootQualifier(), ViewComponent::class, null, ViewFactory,
        Kind.Factory, emptyList(), viewOptions
    )
    DefinitionRegistry.save(rootScope(), viewDefinition)

    val pairOptions = options(false)
    val pairDefinition = InstanceDefinition(
        rootQualifier(), ComponentPair::class, null, PairFactory,
        Kind.Factory, emptyList(), pairOptions
    )
    DefinitionRegistry.save(rootScope(), pairDefinition)
    DefinitionTracker.track(pairDefinition)
}
