/*
 * Builds OpBStatusConnectionEventTypeFMModel for a Koin factory. invoke casts its two arguments to
 * Scope and ParametersHolder. GradientCard1 then takes the caller's first parameter and resolves
 * the other two dependencies from the scope.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates [OpBStatusConnectionEventTypeFMModel] from two resolved instances and the first argument.
 */
internal class DailyExpenseGraphicBarGradientCard1Item internal constructor() :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    public fun GradientCard1(
        resolver: Scope,
        arguments: ParametersHolder
    ): OpBStatusConnectionEventTypeFMModel {
        // Reads the parameter at index 0 as idMenu.CardSelected, so callers must pass that value
        // first when resolving. Any other value makes the cast throw.
        val home = arguments.GradientCard0(
            0,
            Reflection.getOrCreateKotlinClass(idMenu.CardSelected::class.java))
                as idMenu.CardSelected
        // Both lookups pass no qualifier and no parameters. If no definition matches the type,
        // Koin resolution fails with an exception.
        val service = resolver.get<OpBTimelineEventsModel>(Reflection.getOrCreateKotlinClass(OpBTimelineEventsModel::class.java), null, null)
        val context = resolver.get<Context>(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
        return OpBStatusConnectionEventTypeFMModel(
            service,
            context,
            home
        )
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        GradientCard1(first as Scope, second as ParametersHolder)

    public companion object {
        @JvmField
        public val GradientDnsDTO: DailyExpenseGraphicBarGradientCard1Item = DailyExpenseGraphicBarGradientCard1Item()
    }
}
