/*
 * Koin module body that registers nine factory definitions, one per type, each paired with a
 * shared definition object held in a companion field. Koin passes the Module to invoke, which
 * casts it and runs Data.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

/**
 * Registers a factory definition for each class below, each one built by its own [Function2].
 */
internal class GradientCard1 : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Every registration passes a null qualifier, so each type is keyed by its class alone.
     * Factory means Koin runs the definition again on every lookup rather than caching one
     * instance.
     */
    fun Data(millis: Module) {
        val listener = `InformationZalsaviaActivity$GradientCard1$5`.GradientDnsDTO
        millis.factory<SpcEmailInteractor>(null, listener)

        val listener1 = `InformationZalsaviaActivity$GradientCard1$2`.GradientCard1
        millis.factory<setBarcodeDetailsCustomListListener>(null, listener1)

        val listener2 = `InformationZalsaviaActivity$GradientCard1$3`.GradientCard1
        millis.factory<ConfirmCategoryModel>(null, listener2)

        val listener3 = `InformationZalsaviaActivity$GradientCard1$4`.CardSelected
        millis.factory<HelpModelBuilder>(null, listener3)

        val listener4 = `InformationZalsaviaActivity$GradientCard1$1`.CardSelected
        millis.factory<BarcodeDetailsActivity>(null, listener4)

        val listener5 = FormalizationHandler.GradientDnsDTO
        millis.factory<BaseFormalizationActivity>(null, listener5)

        val listener6 = `InformationZalsaviaActivity$GradientCard1$6`.CardSelected
        millis.factory<HelpFrequentlyQuestionsView>(null, listener6)

        val listener7 = `InformationZalsaviaActivity$GradientCard1$8`.GradientDnsDTO
        millis.factory<setAppType>(null, listener7)

        val listener8 = `InformationZalsaviaActivity$GradientCard1$7`.Data
        millis.factory<HelpActivity>(null, listener8)
    }

    /**
     * Returns Unit because the Function1 contract requires a value, and a non-Module argument
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any {
        Data(p1 as Module)
        return Unit
    }

    companion object {
        @JvmField
        val GradientCard0: GradientCard1 = GradientCard1()
    }
}
