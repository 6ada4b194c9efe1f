package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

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
            val headerBalanceCardOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val headerBalanceCardScope = module.CardSelected()
            val headerBalanceCardSecondaryTypes = emptyList<TimeZoneCollector>()
            val headerBalanceCardType = Reflection.getOrCreateKotlinClass(CustomHeaderBalanceCardView::class.java)
            val headerBalanceCardKind = Kind.Factory
            val headerBalanceCardBean = BeaconFence<CustomHeaderBalanceCardView>(headerBalanceCardScope,
                    headerBalanceCardType, qualifier, headerBalanceCardDefinition, headerBalanceCardKind,
                    headerBalanceCardSecondaryTypes, headerBalanceCardOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), headerBalanceCardBean)

            val viewPagerDefinition: Function2<*, *, *> = ViewPagerFactory
            val viewPagerOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val viewPagerScope = module.CardSelected()
            val viewPagerSecondaryTypes = emptyList<TimeZoneCollector>()
            val viewPagerType = Reflection.getOrCreateKotlinClass(CustomViewPager::class.java)
            val viewPagerKind = Kind.Factory
            val viewPagerBean = BeaconFence<CustomViewPager>(viewPagerScope, viewPagerType, qualifier,
                    viewPagerDefinition, viewPagerKind, viewPagerSecondaryTypes, viewPagerOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), viewPagerBean)

            val insightCardDefinition: Function2<*, *, *> = InsightCardViewFactory
            val insightCardOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val insightCardScope = module.CardSelected()
            val insightCardSecondaryTypes = emptyList<TimeZoneCollector>()
            val insightCardType = Reflection.getOrCreateKotlinClass(InsightCardView::class.java)
            val insightCardKind = Kind.Factory
            val insightCardBean = BeaconFence<InsightCardView>(insightCardScope, insightCardType, qualifier,
                    insightCardDefinition, insightCardKind, insightCardSecondaryTypes, insightCardOptions, null, 128,
                    null)
            getPreviousState.Data(module.GradientCard1(), insightCardBean)

            val likertDefinition: Function2<*, *, *> = LikertFactory
            val likertOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val likertScope = module.CardSelected()
            val likertSecondaryTypes = emptyList<TimeZoneCollector>()
            val likertType = Reflection.getOrCreateKotlinClass(setupLikert::class.java)
            val likertKind = Kind.Factory
            val likertBean = BeaconFence<setupLikert>(likertScope, likertType, qualifier, likertDefinition,
                    likertKind, likertSecondaryTypes, likertOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), likertBean)

            val bannerDefinition: Function2<*, *, *> = BannerFactory
            val bannerOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val bannerScope = module.CardSelected()
            val bannerSecondaryTypes = emptyList<TimeZoneCollector>()
            val bannerType = Reflection.getOrCreateKotlinClass(setBannerH2O::class.java)
            val bannerKind = Kind.Factory
            val bannerBean = BeaconFence<setBannerH2O>(bannerScope, bannerType, qualifier, bannerDefinition,
                    bannerKind, bannerSecondaryTypes, bannerOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), bannerBean)

            val insightErrorDefinition: Function2<*, *, *> = InsightErrorFactory
            val insightErrorOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val insightErrorScope = module.CardSelected()
            val insightErrorSecondaryTypes = emptyList<TimeZoneCollector>()
            val insightErrorType = Reflection.getOrCreateKotlinClass(InsightError::class.java)
            val insightErrorKind = Kind.Factory
            val insightErrorBean = BeaconFence<InsightError>(insightErrorScope, insightErrorType, qualifier,
                    insightErrorDefinition, insightErrorKind, insightErrorSecondaryTypes, insightErrorOptions, null,
                    128, null)
            getPreviousState.Data(module.GradientCard1(), insightErrorBean)

            val attrsDefinition: Function2<*, *, *> = AttrsFactory
            val attrsOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val attrsScope = module.CardSelected()
            val attrsSecondaryTypes = emptyList<TimeZoneCollector>()
            val attrsType = Reflection.getOrCreateKotlinClass(setAttrs::class.java)
            val attrsKind = Kind.Factory
            val attrsBean = BeaconFence<setAttrs>(attrsScope, attrsType, qualifier, attrsDefinition, attrsKind,
                    attrsSecondaryTypes, attrsOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), attrsBean)

            val filterViewDefinition: Function2<*, *, *> = FilterViewFactory
            val filterViewOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val filterViewScope = module.CardSelected()
            val filterViewSecondaryTypes = emptyList<TimeZoneCollector>()
            val filterViewType = Reflection.getOrCreateKotlinClass(FilterView::class.java)
            val filterViewKind = Kind.Factory
            val filterViewBean = BeaconFence<FilterView>(filterViewScope, filterViewType, qualifier,
                    filterViewDefinition, filterViewKind, filterViewSecondaryTypes, filterViewOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), filterViewBean)

            val errorInfoDefinition: Function2<*, *, *> = ErrorInfoFactory
            val errorInfoOptions = Module.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val errorInfoScope = module.CardSelected()
            val errorInfoSecondaryTypes = emptyList<TimeZoneCollector>()
            val errorInfoType = Reflection.getOrCreateKotlinClass(
                    br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo::class.java)
            val errorInfoKind = Kind.Factory
            val errorInfoBean = BeaconFence<br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo>(
                    errorInfoScope, errorInfoType, qualifier, errorInfoDefinition, errorInfoKind,
                    errorInfoSecondaryTypes, errorInfoOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), errorInfoBean)
        }
    }
}
