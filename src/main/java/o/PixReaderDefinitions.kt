package o

import org.koin.core.definition.Kind

// Registers the selector as a single instance and the interactor as a factory.
internal object PixReaderDefinitions : (FenceSource) -> Unit {
    override fun invoke(module: FenceSource) {
        val singleOptions = module.createOptions(false, false)
        val selectorDefinition = BeaconFence(
            module.scopeQualifier(),
            PixReaderSelectorActivity::class,
            null,
            PixReaderSelectorFactory,
            Kind.Single,
            emptyList(),
            singleOptions
        )
        DefinitionSets.add(module.definitionSet(), selectorDefinition)

        val factoryOptions = module.createOptions(false)
        val interactorDefinition = BeaconFence(
            module.scopeQualifier(),
            CheckOptinInteractor::class,
            null,
            CheckOptinFactory,
            Kind.Factory,
            emptyList(),
            factoryOptions
        )
        DefinitionSets.add(module.definitionSet(), interactorDefinition)
        FactoryDefinitions.register(interactorDefinition)
    }
}
