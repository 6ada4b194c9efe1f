/*
 * Builds a TrocaDeSenhaActivity from a Koin scope. The untyped invoke casts its two arguments and
 * hands them to create, which resolves four dependencies from the scope and passes them to the
 * constructor in the order they are fetched. The ParametersHolder is accepted but never read.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ActivityFactory : Lambda<TrocaDeSenhaActivity>(2), Function2<Any?, Any?, TrocaDeSenhaActivity> {
    fun create(scope: Scope, state: ParametersHolder): TrocaDeSenhaActivity {
        // Both values stay null, so every lookup below passes null for its two extra arguments.
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<*>? = null
        val header = scope.get<PointProgramContemplatedCardHeader_>(Reflection.getOrCreateKotlinClass(PointProgramContemplatedCardHeader_::class.java), builder, listener)
        val avi = scope.get<SegmentsAvi>(Reflection.getOrCreateKotlinClass(SegmentsAvi::class.java), builder, listener)
        val view = scope.get<ContextualizedAviFloaterView>(Reflection.getOrCreateKotlinClass(ContextualizedAviFloaterView::class.java), builder, listener)
        val activity = scope.get<PaymentCalendarActivity>(Reflection.getOrCreateKotlinClass(PaymentCalendarActivity::class.java), builder, listener)
        return TrocaDeSenhaActivity(header, avi, view, activity)
    }

    override fun invoke(scope: Any?, state: Any?): TrocaDeSenhaActivity {
        return create(scope as Scope, state as ParametersHolder)
    }
}
