package o

import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Kind

internal object FenceModuleSetup : Lambda<Unit>(1), Function1<Module, Unit> {
    fun create(fenceModuleInstallProvider: Module) {
        DefinitionSets.addIfNotPresent(
            fenceModuleInstallProvider.definitions(),
            DependencyDefinition(
                fenceModuleInstallProvider.scopeQualifier(),
                ClassLookup.kotlinClassOf(Api::class.java),
                null,
                PrimaryTextColorSingle,
                Kind.Singleton,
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
                Kind.Factory,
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
                Kind.Factory,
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
                Kind.Factory,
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
                Kind.Factory,
                emptyList(),
                fenceModuleInstallProvider.makeOptions(false),
            )
        )
    }

    override fun invoke(module: Module): Unit {
        create(module)
        return Unit
    }
}
