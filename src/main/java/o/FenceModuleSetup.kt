package o

import kotlin.jvm.internal.Lambda

internal object FenceModuleSetup : Lambda<Any?>(1), OneArgFunction<Module, UnitValue> {
    fun create(fenceModuleInstallProvider: Module) {
        DefinitionSets.addIfNotPresent(
            fenceModuleInstallProvider.definitions(),
            DependencyDefinition(
                fenceModuleInstallProvider.scopeQualifier(),
                ClassLookup.kotlinClassOf(Api::class.java),
                null,
                PrimaryTextColorSingle,
                DefinitionKind.Single,
                emptyList(),
                fenceModuleInstallProvider.makeOptions(false, false),
            )
        )
        DefinitionSets.addIfNotPresent(
            fenceModuleInstallProvider.definitions(),
            DependencyDefinition(
                fenceModuleInstallProvider.scopeQualifier(),
                ClassLookup.kotlinClassOf(ShapeColorRepository::class.java),
                null,
                ShapeColorFactory,
                DefinitionKind.Factory,
                emptyList(),
                fenceModuleInstallProvider.makeOptions(false),
            )
        )
        DefinitionSets.addIfNotPresent(
            fenceModuleInstallProvider.definitions(),
            DependencyDefinition(
                fenceModuleInstallProvider.scopeQualifier(),
                ClassLookup.kotlinClassOf(ToolbarColorRepository::class.java),
                null,
                ToolbarColorFactory,
                DefinitionKind.Factory,
                emptyList(),
                fenceModuleInstallProvider.makeOptions(false),
            )
        )
        DefinitionSets.addIfNotPresent(
            fenceModuleInstallProvider.definitions(),
            DependencyDefinition(
                fenceModuleInstallProvider.scopeQualifier(),
                ClassLookup.kotlinClassOf(SecondaryBackgroundRepository::class.java),
                null,
                SecondaryBackgroundFactory,
                DefinitionKind.Factory,
                emptyList(),
                fenceModuleInstallProvider.makeOptions(false),
            )
        )
        DefinitionSets.addIfNotPresent(
            fenceModuleInstallProvider.definitions(),
            DependencyDefinition(
                fenceModuleInstallProvider.scopeQualifier(),
                ClassLookup.kotlinClassOf(CaptureColorRepository::class.java),
                null,
                CaptureColorFactory,
                DefinitionKind.Factory,
                emptyList(),
                fenceModuleInstallProvider.makeOptions(false),
            )
        )
    }

    override fun invoke(module: Module): UnitValue {
        create(module)
        return UnitValue.INSTANCE
    }
}
