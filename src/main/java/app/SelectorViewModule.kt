package app

import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

// Module that provides a new SelectorView, built around the registered HomeCardCreditView, on each request.
val fenceSource = module {
    val scopeQualifier = ScopeRegistry.rootScopeQualifier
    val definition = BeanDefinition(
        scopeQualifier,
        SelectorView::class,
        null,
        { SelectorView(this.GradientDnsDTO<HomeCardCreditView>(HomeCardCreditView::class, null, null)) },
        Kind.Factory,
        emptyList(),
    )
    indexPrimaryType(FactoryInstanceFactory(definition))
}
