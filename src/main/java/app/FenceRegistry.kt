package app

import o.and
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

object FenceRegistry {
    private var module: Module? = null

    fun register(registration: Registration) {
        module = module {

            // Declares the registration as a single instance of the module
            indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    Registration::class,
                    null,
                    { registration },
                    Kind.Singleton,
                    emptyList(),
                )))
        }

        module?.let { and.GradientCard1(it) }
    }

    fun unregister() {
        module?.let { and.GradientCard0(it) }
    }
}
