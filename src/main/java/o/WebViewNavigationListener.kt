/*
 * Turns a Koin scope into a new SpcEmailInteractor: invoke casts its two arguments and passes them
 * to create, so arguments of other types throw ClassCastException.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

/** Builds a [SpcEmailInteractor] around the [Navigator] resolved from the host. */
object WebViewNavigationListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = create(p1 as Scope, p2 as ParametersHolder)
        return result
    }

    fun create(host: Scope, args: ParametersHolder): SpcEmailInteractor {
        // The lookup uses no qualifier or parameters, so it picks the scope's default Navigator
        // definition.
        val navigator = host.get<Navigator>(Navigator::class, null, null)
        val createdByNavigator = SpcEmailInteractor(navigator)
        return createdByNavigator
    }
}
