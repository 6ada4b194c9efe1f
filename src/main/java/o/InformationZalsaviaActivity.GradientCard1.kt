package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Registers a factory definition for each class below, each one built by its own [Function2].
 */
internal class GradientCard1 : Lambda<Any>(1), Function1<Any?, Any> {
    fun Data(millis: Module) {
        val listener: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$5`.GradientDnsDTO
        val builder1 = ScopeRegistry.rootScopeQualifier
        val collector = Reflection.getOrCreateKotlinClass(WebViewActivity::class.java)
        val fence1 = BeanDefinition(builder1, collector, null, listener, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence1))

        val listener1: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$2`.GradientCard1
        val builder2 = ScopeRegistry.rootScopeQualifier
        val collector1 = Reflection.getOrCreateKotlinClass(setBarcodeDetailsCustomListListener::class.java)
        val fence3 = BeanDefinition(builder2, collector1, null, listener1, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence3))

        val listener2: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$3`.GradientCard1
        val builder4 = ScopeRegistry.rootScopeQualifier
        val collector2 = Reflection.getOrCreateKotlinClass(ConfirmCategoryModel::class.java)
        val fence5 = BeanDefinition(builder4, collector2, null, listener2, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence5))

        val listener3: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$4`.CardSelected
        val builder5 = ScopeRegistry.rootScopeQualifier
        val collector3 = Reflection.getOrCreateKotlinClass(HelpModelBuilder::class.java)
        val fence7 = BeanDefinition(builder5, collector3, null, listener3, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence7))

        val listener4: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$1`.CardSelected
        val builder6 = ScopeRegistry.rootScopeQualifier
        val collector4 = Reflection.getOrCreateKotlinClass(BarcodeDetailsActivity::class.java)
        val fence9 = BeanDefinition(builder6, collector4, null, listener4, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence9))

        val listener5: Function2<*, *, *> = FormalizationHandler.GradientDnsDTO
        val builder7 = ScopeRegistry.rootScopeQualifier
        val collector5 = Reflection.getOrCreateKotlinClass(BaseFormalizationActivity::class.java)
        val fence11 = BeanDefinition(builder7, collector5, null, listener5, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence11))

        val listener6: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$6`.CardSelected
        val builder8 = ScopeRegistry.rootScopeQualifier
        val collector6 = Reflection.getOrCreateKotlinClass(HelpFrequentlyQuestionsView::class.java)
        val fence13 = BeanDefinition(builder8, collector6, null, listener6, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence13))

        val listener7: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$8`.GradientDnsDTO
        val builder9 = ScopeRegistry.rootScopeQualifier
        val collector7 = Reflection.getOrCreateKotlinClass(setAppType::class.java)
        val fence15 = BeanDefinition(builder9, collector7, null, listener7, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence15))

        val listener8: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$7`.Data
        val builder10 = ScopeRegistry.rootScopeQualifier
        val collector8 = Reflection.getOrCreateKotlinClass(HelpActivity::class.java)
        val fence17 = BeanDefinition(builder10, collector8, null, listener8, Kind.Factory, emptyList())
        millis.indexPrimaryType(FactoryInstanceFactory(fence17))
    }

    override operator fun invoke(p1: Any?): Any {
        Data(p1 as Module)
        return Unit
    }

    companion object {
        @JvmField
        val GradientCard0: GradientCard1 = GradientCard1()
    }
}
