package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

public object openSecondLegacyCaptureOffer {
    private val componentsModule: Module =
            module(false, ModuleDefinitions)

    @JvmStatic
    public fun getModule(): Module {
        return componentsModule
    }

    private object ModuleDefinitions : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(o1: Any?): Any? {
            define(o1 as Module)
            return Unit
        }

        fun define(module: Module) {
            val qualifier: FenceUpdateRequest.Builder? = null

            val headerBalanceCardDefinition: Function2<*, *, *> = HeaderBalanceCardFactory
            val headerBalanceCardScope = ScopeRegistry.rootScopeQualifier
            val headerBalanceCardSecondaryTypes = emptyList<TimeZoneCollector>()
            val headerBalanceCardType = Reflection.getOrCreateKotlinClass(CustomHeaderBalanceCardView::class.java)
            val headerBalanceCardKind = Kind.Factory
            val headerBalanceCardBean = BeanDefinition<CustomHeaderBalanceCardView>(headerBalanceCardScope,
                    headerBalanceCardType, qualifier, headerBalanceCardDefinition, headerBalanceCardKind,
                    headerBalanceCardSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(headerBalanceCardBean))

            val viewPagerDefinition: Function2<*, *, *> = ViewPagerFactory
            val viewPagerScope = ScopeRegistry.rootScopeQualifier
            val viewPagerSecondaryTypes = emptyList<TimeZoneCollector>()
            val viewPagerType = Reflection.getOrCreateKotlinClass(CustomViewPager::class.java)
            val viewPagerKind = Kind.Factory
            val viewPagerBean = BeanDefinition<CustomViewPager>(viewPagerScope, viewPagerType, qualifier,
                    viewPagerDefinition, viewPagerKind, viewPagerSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(viewPagerBean))

            val insightCardDefinition: Function2<*, *, *> = InsightCardViewFactory
            val insightCardScope = ScopeRegistry.rootScopeQualifier
            val insightCardSecondaryTypes = emptyList<TimeZoneCollector>()
            val insightCardType = Reflection.getOrCreateKotlinClass(InsightCardView::class.java)
            val insightCardKind = Kind.Factory
            val insightCardBean = BeanDefinition<InsightCardView>(insightCardScope, insightCardType, qualifier,
                    insightCardDefinition, insightCardKind, insightCardSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(insightCardBean))

            val likertDefinition: Function2<*, *, *> = LikertFactory
            val likertScope = ScopeRegistry.rootScopeQualifier
            val likertSecondaryTypes = emptyList<TimeZoneCollector>()
            val likertType = Reflection.getOrCreateKotlinClass(setupLikert::class.java)
            val likertKind = Kind.Factory
            val likertBean = BeanDefinition<setupLikert>(likertScope, likertType, qualifier, likertDefinition,
                    likertKind, likertSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(likertBean))

            val bannerDefinition: Function2<*, *, *> = BannerFactory
            val bannerScope = ScopeRegistry.rootScopeQualifier
            val bannerSecondaryTypes = emptyList<TimeZoneCollector>()
            val bannerType = Reflection.getOrCreateKotlinClass(setBannerH2O::class.java)
            val bannerKind = Kind.Factory
            val bannerBean = BeanDefinition<setBannerH2O>(bannerScope, bannerType, qualifier, bannerDefinition,
                    bannerKind, bannerSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(bannerBean))

            val insightErrorDefinition: Function2<*, *, *> = InsightErrorFactory
            val insightErrorScope = ScopeRegistry.rootScopeQualifier
            val insightErrorSecondaryTypes = emptyList<TimeZoneCollector>()
            val insightErrorType = Reflection.getOrCreateKotlinClass(InsightError::class.java)
            val insightErrorKind = Kind.Factory
            val insightErrorBean = BeanDefinition<InsightError>(insightErrorScope, insightErrorType, qualifier,
                    insightErrorDefinition, insightErrorKind, insightErrorSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(insightErrorBean))

            val attrsDefinition: Function2<*, *, *> = AttrsFactory
            val attrsScope = ScopeRegistry.rootScopeQualifier
            val attrsSecondaryTypes = emptyList<TimeZoneCollector>()
            val attrsType = Reflection.getOrCreateKotlinClass(setAttrs::class.java)
            val attrsKind = Kind.Factory
            val attrsBean = BeanDefinition<setAttrs>(attrsScope, attrsType, qualifier, attrsDefinition, attrsKind,
                    attrsSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(attrsBean))

            val filterViewDefinition: Function2<*, *, *> = FilterViewFactory
            val filterViewScope = ScopeRegistry.rootScopeQualifier
            val filterViewSecondaryTypes = emptyList<TimeZoneCollector>()
            val filterViewType = Reflection.getOrCreateKotlinClass(FilterView::class.java)
            val filterViewKind = Kind.Factory
            val filterViewBean = BeanDefinition<FilterView>(filterViewScope, filterViewType, qualifier,
                    filterViewDefinition, filterViewKind, filterViewSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(filterViewBean))

            val errorInfoDefinition: Function2<*, *, *> = ErrorInfoFactory
            val errorInfoScope = ScopeRegistry.rootScopeQualifier
            val errorInfoSecondaryTypes = emptyList<TimeZoneCollector>()
            val errorInfoType = Reflection.getOrCreateKotlinClass(
                    br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo::class.java)
            val errorInfoKind = Kind.Factory
            val errorInfoBean = BeanDefinition<br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo>(
                    errorInfoScope, errorInfoType, qualifier, errorInfoDefinition, errorInfoKind,
                    errorInfoSecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(errorInfoBean))
        }
    }
}
