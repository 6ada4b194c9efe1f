@file:JvmName("GraphicReleaseDetailItemView")

package o

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

val fenceUpdate: Module = module { fence ->
    // Header view, created anew on each request.
    val headerBinding = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        GraphicReleaseHeaderItemView::class,
        null,
        { _, _ -> GraphicReleaseHeaderItemView() },
        Kind.Factory,
        emptyList(),
    )
    fence.indexPrimaryType(FactoryInstanceFactory(headerBinding))

    // Card built from three dependencies resolved from the scope.
    val contentBinding = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        MyFinancesCard::class,
        null,
        { scope, _ ->
            val entry = scope.get<FutureEntryRow>(FutureEntryRow::class, null, null) as FutureEntryRow
            val metaRow = scope.get<ContentHolder>(ContentHolder::class, null, null) as ContentHolder
            val header = scope.get<GraphicReleaseHeaderItemView>(GraphicReleaseHeaderItemView::class, null, null) as GraphicReleaseHeaderItemView
            MyFinancesCard(entry, metaRow, header)
        },
        Kind.Factory,
        emptyList(),
    )
    fence.indexPrimaryType(FactoryInstanceFactory(contentBinding))
}
