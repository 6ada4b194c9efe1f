/*
 * Koin definition that obtains setHeaderAccessibility from BackendClient.api instead of
 * constructing it.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates the [setHeaderAccessibility] instance through [BackendClient].
 */
internal class ViewAccessibilityHandler : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Passes the interface's Class to BackendClient.api and returns that result, leaving the scope
     * and parameters unused.
     */
    fun GradientCard1(fenceEvent: Scope, state: ParametersHolder): setHeaderAccessibility =
        BackendClient.api(setHeaderAccessibility::class.java)

    override fun invoke(p1: Any?, p2: Any?): Any = GradientCard1(p1 as Scope, p2 as ParametersHolder)

    companion object {
        @JvmField
        val CardSelected: ViewAccessibilityHandler = ViewAccessibilityHandler()
    }
}
