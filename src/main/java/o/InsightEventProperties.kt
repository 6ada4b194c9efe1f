/*
 * Builds one Koin module that registers factory definitions for the four OpB models, each backed
 * by its listener object. The module is created once with the object and exposed through a static
 * getter.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

object InsightEventProperties {

    private val moduleInstance = module(false) { ModuleDeclaration.invoke(this) }

    @JvmStatic
    val module: Module get() = moduleInstance

    internal object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

        override fun invoke(obj: Any?): Any? {
            // The cast assumes the DSL receiver is a Module; anything else throws
            // ClassCastException.
            buildFences(obj as Module)
            return Unit
        }

        // Registers a factory definition for each model; constructor arguments are resolved from the scope.
        fun buildFences(config: Module) {
            config.factory<OpBCategoryConsolidation>(null, ConsolidationListener)

            config.factory<OpBCategory>(null, CategoryListener)

            config.factory<OpBBalanceRequestData>(null, BalanceRequestListener)

            config.factory<OpBCreditCardAuthorization>(null, CreditCardAuthListener)
        }
    }
}
