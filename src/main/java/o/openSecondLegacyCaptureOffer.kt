package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

public object openSecondLegacyCaptureOffer {
    private val componentsModule: Module =
            module(false) { ModuleDefinitions(this) }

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

            val headerBalanceCardDefinition = HeaderBalanceCardFactory
            module.factory<CustomHeaderBalanceCardView>(qualifier, headerBalanceCardDefinition)

            val viewPagerDefinition = ViewPagerFactory
            module.factory<CustomViewPager>(qualifier, viewPagerDefinition)

            val insightCardDefinition = InsightCardViewFactory
            module.factory<InsightCardView>(qualifier, insightCardDefinition)

            val likertDefinition = LikertFactory
            module.factory<setupLikert>(qualifier, likertDefinition)

            val bannerDefinition = BannerFactory
            module.factory<setBannerH2O>(qualifier, bannerDefinition)

            val insightErrorDefinition = InsightErrorFactory
            module.factory<InsightError>(qualifier, insightErrorDefinition)

            val attrsDefinition = AttrsFactory
            module.factory<setAttrs>(qualifier, attrsDefinition)

            val filterViewDefinition = FilterViewFactory
            module.factory<FilterView>(qualifier, filterViewDefinition)

            val errorInfoDefinition = ErrorInfoFactory
                    br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo::class.java)
            module.factory<br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo>(qualifier, errorInfoDefinition)
        }
    }
}
