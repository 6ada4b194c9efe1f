/*
 * Declares the Koin module balanceFence. Its body registers a StatementsViewModel factory that
 * builds each instance through BalanceFenceFunction.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

val balanceFence: Module = module(false) { BalanceFenceDeclaration(this) }

internal object BalanceFenceDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        registerFence(p0 as Module)
        return Unit
    }

    fun registerFence(container: Module) {
        val listener = BalanceFenceFunction
        val builder: FenceUpdateRequest.Builder? = null
        // A factory definition creates a new view model on every request.
        container.factory<StatementsViewModel>(builder, listener)
    }
}
