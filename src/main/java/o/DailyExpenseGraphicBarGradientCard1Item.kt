package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Creates [OpBStatusConnectionEventTypeFMModel] from two resolved instances and the first argument.
 */
internal class DailyExpenseGraphicBarGradientCard1Item internal constructor() :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    public fun GradientCard1(
        resolver: `in`,
        arguments: getCurrentState
    ): OpBStatusConnectionEventTypeFMModel {
        val home = arguments.GradientCard0(
            0,
            Reflection.getOrCreateKotlinClass(idMenu.CardSelected::class.java))
                as idMenu.CardSelected
        val service = resolver.GradientDnsDTO(Reflection.getOrCreateKotlinClass(OpBTimelineEventsModel::class.java), null, null)
                as OpBTimelineEventsModel
        val context = resolver.GradientDnsDTO(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
                as Context
        return OpBStatusConnectionEventTypeFMModel(
            service,
            context,
            home
        )
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        GradientCard1(first as `in`, second as getCurrentState)

    public companion object {
        @JvmField
        public val GradientDnsDTO: DailyExpenseGraphicBarGradientCard1Item = DailyExpenseGraphicBarGradientCard1Item()
    }
}
