/*
 * Registers the overview repository and overview interactor as singletons in the Koin module
 * passed to invoke.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object OverviewDataModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares the overview repository and its interactor as singletons.
    fun register(clip: Module) {
        // false is createdAtStart, so neither is built until first requested; the interactor
        // resolves the repository at that point.
        clip.single<OverviewRepository>(null, false) { OverviewRepositoryDefinition.create(this, it) }
        clip.single<OverviewInteractor>(null, false) { OverviewInteractorDefinition.create(this, it) }
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as Module)
        return Unit
    }
}
