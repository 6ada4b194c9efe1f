package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

public object openSecondLegacyCaptureOffer {
    private val componentsModule: getLastFenceUpdateTimeMillis =
            inFridayInterval.GradientDnsDTO(false, false, ModuleDefinitions, 3, null)

    @JvmStatic
    public fun getModule(): getLastFenceUpdateTimeMillis {
        return componentsModule
    }

    private object ModuleDefinitions : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(o1: Any?): Any? {
            define(o1 as getLastFenceUpdateTimeMillis)
            return Unit
        }

        fun define(module: getLastFenceUpdateTimeMillis) {
            val qualifier: FenceUpdateRequest.Builder? = null

            val headerBalanceCardDefinition: Function2<*, *, *> = HeaderBalanceCardFactory
            val headerBalanceCardOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val headerBalanceCardScope = module.CardSelected()
            val headerBalanceCardSecondaryTypes = emptyList<TimeZoneCollector>()
            val headerBalanceCardType = Reflection.getOrCreateKotlinClass(CustomHeaderBalanceCardView::class.java)
            val headerBalanceCardKind = stopping.Factory
            val headerBalanceCardBean = BeaconFence<CustomHeaderBalanceCardView>(headerBalanceCardScope,
                    headerBalanceCardType, qualifier, headerBalanceCardDefinition, headerBalanceCardKind,
                    headerBalanceCardSecondaryTypes, headerBalanceCardOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), headerBalanceCardBean)

            val viewPagerDefinition: Function2<*, *, *> = ViewPagerFactory
            val viewPagerOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val viewPagerScope = module.CardSelected()
            val viewPagerSecondaryTypes = emptyList<TimeZoneCollector>()
            val viewPagerType = Reflection.getOrCreateKotlinClass(CustomViewPager::class.java)
            val viewPagerKind = stopping.Factory
            val viewPagerBean = BeaconFence<CustomViewPager>(viewPagerScope, viewPagerType, qualifier,
                    viewPagerDefinition, viewPagerKind, viewPagerSecondaryTypes, viewPagerOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), viewPagerBean)

            val insightCardDefinition: Function2<*, *, *> = InsightCardViewFactory
            val insightCardOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val insightCardScope = module.CardSelected()
            val insightCardSecondaryTypes = emptyList<TimeZoneCollector>()
            val insightCardType = Reflection.getOrCreateKotlinClass(InsightCardView::class.java)
            val insightCardKind = stopping.Factory
            val insightCardBean = BeaconFence<InsightCardView>(insightCardScope, insightCardType, qualifier,
                    insightCardDefinition, insightCardKind, insightCardSecondaryTypes, insightCardOptions, null, 128,
                    null)
            getPreviousState.Data(module.GradientCard1(), insightCardBean)

            val likertDefinition: Function2<*, *, *> = LikertFactory
            val likertOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val likertScope = module.CardSelected()
            val likertSecondaryTypes = emptyList<TimeZoneCollector>()
            val likertType = Reflection.getOrCreateKotlinClass(setupLikert::class.java)
            val likertKind = stopping.Factory
            val likertBean = BeaconFence<setupLikert>(likertScope, likertType, qualifier, likertDefinition,
                    likertKind, likertSecondaryTypes, likertOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), likertBean)

            val bannerDefinition: Function2<*, *, *> = BannerFactory
            val bannerOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val bannerScope = module.CardSelected()
            val bannerSecondaryTypes = emptyList<TimeZoneCollector>()
            val bannerType = Reflection.getOrCreateKotlinClass(setBannerH2O::class.java)
            val bannerKind = stopping.Factory
            val bannerBean = BeaconFence<setBannerH2O>(bannerScope, bannerType, qualifier, bannerDefinition,
                    bannerKind, bannerSecondaryTypes, bannerOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), bannerBean)

            val insightErrorDefinition: Function2<*, *, *> = InsightErrorFactory
            val insightErrorOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val insightErrorScope = module.CardSelected()
            val insightErrorSecondaryTypes = emptyList<TimeZoneCollector>()
            val insightErrorType = Reflection.getOrCreateKotlinClass(InsightError::class.java)
            val insightErrorKind = stopping.Factory
            val insightErrorBean = BeaconFence<InsightError>(insightErrorScope, insightErrorType, qualifier,
                    insightErrorDefinition, insightErrorKind, insightErrorSecondaryTypes, insightErrorOptions, null,
                    128, null)
            getPreviousState.Data(module.GradientCard1(), insightErrorBean)

            val attrsDefinition: Function2<*, *, *> = AttrsFactory
            val attrsOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val attrsScope = module.CardSelected()
            val attrsSecondaryTypes = emptyList<TimeZoneCollector>()
            val attrsType = Reflection.getOrCreateKotlinClass(setAttrs::class.java)
            val attrsKind = stopping.Factory
            val attrsBean = BeaconFence<setAttrs>(attrsScope, attrsType, qualifier, attrsDefinition, attrsKind,
                    attrsSecondaryTypes, attrsOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), attrsBean)

            val filterViewDefinition: Function2<*, *, *> = FilterViewFactory
            val filterViewOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val filterViewScope = module.CardSelected()
            val filterViewSecondaryTypes = emptyList<TimeZoneCollector>()
            val filterViewType = Reflection.getOrCreateKotlinClass(FilterView::class.java)
            val filterViewKind = stopping.Factory
            val filterViewBean = BeaconFence<FilterView>(filterViewScope, filterViewType, qualifier,
                    filterViewDefinition, filterViewKind, filterViewSecondaryTypes, filterViewOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), filterViewBean)

            val errorInfoDefinition: Function2<*, *, *> = ErrorInfoFactory
            val errorInfoOptions = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            found.GradientDnsDTO
            val errorInfoScope = module.CardSelected()
            val errorInfoSecondaryTypes = emptyList<TimeZoneCollector>()
            val errorInfoType = Reflection.getOrCreateKotlinClass(
                    br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo::class.java)
            val errorInfoKind = stopping.Factory
            val errorInfoBean = BeaconFence<br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo>(
                    errorInfoScope, errorInfoType, qualifier, errorInfoDefinition, errorInfoKind,
                    errorInfoSecondaryTypes, errorInfoOptions, null, 128, null)
            getPreviousState.Data(module.GradientCard1(), errorInfoBean)
        }
    }
}
