/*
 * Registers the details repository and details interactor as singletons in the Koin module passed
 * to invoke.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object DetailsDataModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares the details repository and its interactor as singletons.
    fun register(clip: Module) {
        // The false argument leaves createdAtStart off, so each instance is built only on first
        // request.
        clip.single<DetailsRepository>(null, false) { DetailsRepositoryDefinition.create(this, it) }
        clip.single<DetailsInteractor>(null, false) { DetailsInteractorDefinition.create(this, it) }
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as Module)
        return Unit
    }
}
