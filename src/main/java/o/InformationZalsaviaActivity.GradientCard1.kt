package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

/**
 * Registers a factory definition for each class below, each one built by its own [Function2].
 */
internal class GradientCard1 : Lambda<Any>(1), Function1<Any?, Any> {
    fun Data(millis: Module) {
        val listener: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$5`.GradientDnsDTO
        val fence = millis.GradientCard1(false)
        val found1 = found.GradientDnsDTO
        val builder1 = millis.CardSelected()
        val collector = Reflection.getOrCreateKotlinClass(WebViewActivity::class.java)
        val fence1 = BeaconFence(builder1, collector, null, listener, Kind.Factory, emptyList(), fence)
        getPreviousState.Data(millis.GradientCard1(), fence1)

        val listener1: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$2`.GradientCard1
        val fence2 = millis.GradientCard1(false)
        val found2 = found.GradientDnsDTO
        val builder2 = millis.CardSelected()
        val collector1 = Reflection.getOrCreateKotlinClass(setBarcodeDetailsCustomListListener::class.java)
        val fence3 = BeaconFence(builder2, collector1, null, listener1, Kind.Factory, emptyList(), fence2)
        getPreviousState.Data(millis.GradientCard1(), fence3)

        val listener2: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$3`.GradientCard1
        val fence4 = millis.GradientCard1(false)
        val found3 = found.GradientDnsDTO
        val builder4 = millis.CardSelected()
        val collector2 = Reflection.getOrCreateKotlinClass(ConfirmCategoryModel::class.java)
        val fence5 = BeaconFence(builder4, collector2, null, listener2, Kind.Factory, emptyList(), fence4)
        getPreviousState.Data(millis.GradientCard1(), fence5)

        val listener3: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$4`.CardSelected
        val fence6 = millis.GradientCard1(false)
        val found4 = found.GradientDnsDTO
        val builder5 = millis.CardSelected()
        val collector3 = Reflection.getOrCreateKotlinClass(HelpModelBuilder::class.java)
        val fence7 = BeaconFence(builder5, collector3, null, listener3, Kind.Factory, emptyList(), fence6)
        getPreviousState.Data(millis.GradientCard1(), fence7)

        val listener4: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$1`.CardSelected
        val fence8 = millis.GradientCard1(false)
        val found5 = found.GradientDnsDTO
        val builder6 = millis.CardSelected()
        val collector4 = Reflection.getOrCreateKotlinClass(BarcodeDetailsActivity::class.java)
        val fence9 = BeaconFence(builder6, collector4, null, listener4, Kind.Factory, emptyList(), fence8)
        getPreviousState.Data(millis.GradientCard1(), fence9)

        val listener5: Function2<*, *, *> = FormalizationHandler.GradientDnsDTO
        val fence10 = millis.GradientCard1(false)
        val found6 = found.GradientDnsDTO
        val builder7 = millis.CardSelected()
        val collector5 = Reflection.getOrCreateKotlinClass(BaseFormalizationActivity::class.java)
        val fence11 = BeaconFence(builder7, collector5, null, listener5, Kind.Factory, emptyList(), fence10)
        getPreviousState.Data(millis.GradientCard1(), fence11)

        val listener6: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$6`.CardSelected
        val fence12 = millis.GradientCard1(false)
        val found7 = found.GradientDnsDTO
        val builder8 = millis.CardSelected()
        val collector6 = Reflection.getOrCreateKotlinClass(HelpFrequentlyQuestionsView::class.java)
        val fence13 = BeaconFence(builder8, collector6, null, listener6, Kind.Factory, emptyList(), fence12)
        getPreviousState.Data(millis.GradientCard1(), fence13)

        val listener7: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$8`.GradientDnsDTO
        val fence14 = millis.GradientCard1(false)
        val found8 = found.GradientDnsDTO
        val builder9 = millis.CardSelected()
        val collector7 = Reflection.getOrCreateKotlinClass(setAppType::class.java)
        val fence15 = BeaconFence(builder9, collector7, null, listener7, Kind.Factory, emptyList(), fence14)
        getPreviousState.Data(millis.GradientCard1(), fence15)

        val listener8: Function2<*, *, *> = `InformationZalsaviaActivity$GradientCard1$7`.Data
        val fence16 = millis.GradientCard1(false)
        val found9 = found.GradientDnsDTO
        val builder10 = millis.CardSelected()
        val collector8 = Reflection.getOrCreateKotlinClass(HelpActivity::class.java)
        val fence17 = BeaconFence(builder10, collector8, null, listener8, Kind.Factory, emptyList(), fence16)
        getPreviousState.Data(millis.GradientCard1(), fence17)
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
