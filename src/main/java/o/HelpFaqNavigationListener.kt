/*
 * Supplies a new HelpFrequentlyQuestionsView through the same two-argument function shape a Koin
 * definition calls, with invoke casting and forwarding to create.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds a [HelpFrequentlyQuestionsView]; it needs nothing from the host. */
object HelpFaqNavigationListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a Scope fails the cast with ClassCastException.
        val result = create(p1 as Scope, p2 as ParametersHolder)
        return result
    }

    fun create(host: Scope, args: ParametersHolder): HelpFrequentlyQuestionsView {
        val createdByNavigator = HelpFrequentlyQuestionsView()
        return createdByNavigator
    }
}
