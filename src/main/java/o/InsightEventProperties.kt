package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind
import org.koin.dsl.module

object InsightEventProperties {

    private val moduleInstance = module(false) { ModuleDeclaration.invoke(this) }

    @JvmStatic
    val module: MyAdapterVH get() = moduleInstance

    internal object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

        override fun invoke(obj: Any?): Any? {
            buildFences(obj as MyAdapterVH)
            return Unit
        }

        // Registers a factory definition for each model; constructor arguments are resolved from the scope.
        fun buildFences(config: MyAdapterVH) {
            val consolidationOptions = config.createOptions(false)
            val consolidationFence = BeaconFence(
                config.rootQualifier(),
                Reflection.getOrCreateKotlinClass(OpBCategoryConsolidation::class.java),
                null,
                ConsolidationListener,
                Kind.Factory,
                emptyList(),
                consolidationOptions
            )
            DefinitionRegistry.register(config.definitions(), consolidationFence)
            DefinitionTracker.track(consolidationFence)

            val categoryOptions = config.createOptions(false)
            val categoryFence = BeaconFence(
                config.rootQualifier(),
                Reflection.getOrCreateKotlinClass(OpBCategory::class.java),
                null,
                CategoryListener,
                Kind.Factory,
                emptyList(),
                categoryOptions
            )
            DefinitionRegistry.register(config.definitions(), categoryFence)
            DefinitionTracker.track(categoryFence)

            val balanceOptions = config.createOptions(false)
            val balanceFence = BeaconFence(
                config.rootQualifier(),
                Reflection.getOrCreateKotlinClass(OpBBalanceRequestData::class.java),
                null,
                BalanceRequestListener,
                Kind.Factory,
                emptyList(),
                balanceOptions
            )
            DefinitionRegistry.register(config.definitions(), balanceFence)
            DefinitionTracker.track(balanceFence)

            val authorizationOptions = config.createOptions(false)
            val authorizationFence = BeaconFence(
                config.rootQualifier(),
                Reflection.getOrCreateKotlinClass(OpBCreditCardAuthorization::class.java),
                null,
                CreditCardAuthListener,
                Kind.Factory,
                emptyList(),
                authorizationOptions
            )
            DefinitionRegistry.register(config.definitions(), authorizationFence)
            DefinitionTracker.track(authorizationFence)
        }
    }
}
