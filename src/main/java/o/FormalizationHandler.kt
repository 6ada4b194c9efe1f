package o

import kotlin.jvm.internal.Lambda

/**
 * This handler creates a new [BaseFormalizationActivity] instance.
 */
internal class FormalizationHandler : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    fun GradientDnsDTO(fenceEvent: `in`, state: getCurrentState): BaseFormalizationActivity {
        return BaseFormalizationActivity()
    }

    override fun invoke(p1: Any?, p2: Any?): Any = GradientDnsDTO(p1 as `in`, p2 as getCurrentState)

    companion object {
        @JvmField
        val GradientDnsDTO: FormalizationHandler = FormalizationHandler()
    }
}
