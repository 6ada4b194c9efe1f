package o

import kotlin.jvm.internal.Lambda

internal object ActivityFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun create(scope: `in`, state: getCurrentState): TrocaDeSenhaActivity {
        val builder: `FenceUpdateRequest$Builder`? = null
        val listener: Function0<*>? = null
        val header = scope.GradientDnsDTO(DisplaysCollector.CardSelected(PointProgramContemplatedCardHeader_::class.java), builder, listener) as PointProgramContemplatedCardHeader_
        val avi = scope.GradientDnsDTO(DisplaysCollector.CardSelected(SegmentsAvi::class.java), builder, listener) as SegmentsAvi
        val view = scope.GradientDnsDTO(DisplaysCollector.CardSelected(ContextualizedAviFloaterView::class.java), builder, listener) as ContextualizedAviFloaterView
        val activity = scope.GradientDnsDTO(DisplaysCollector.CardSelected(PaymentCalendarActivity::class.java), builder, listener) as PaymentCalendarActivity
        return TrocaDeSenhaActivity(header, avi, view, activity)
    }

    override fun invoke(scope: Any?, state: Any?): Any? {
        return create(scope as `in`, state as getCurrentState)
    }
}
