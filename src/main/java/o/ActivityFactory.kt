package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object ActivityFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun create(scope: `in`, state: getCurrentState): TrocaDeSenhaActivity {
        val builder: `FenceUpdateRequest$Builder`? = null
        val listener: Function0<*>? = null
        val header = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(PointProgramContemplatedCardHeader_::class.java), builder, listener) as PointProgramContemplatedCardHeader_
        val avi = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(SegmentsAvi::class.java), builder, listener) as SegmentsAvi
        val view = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(ContextualizedAviFloaterView::class.java), builder, listener) as ContextualizedAviFloaterView
        val activity = scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), builder, listener) as PaymentCalendarActivity
        return TrocaDeSenhaActivity(header, avi, view, activity)
    }

    override fun invoke(scope: Any?, state: Any?): Any? {
        return create(scope as `in`, state as getCurrentState)
    }
}
