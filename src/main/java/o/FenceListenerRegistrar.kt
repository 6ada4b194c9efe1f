/*
 * Registers four definitions on a Koin Module when invoked: singletons built by StatementListener,
 * IssueDateResolver and SimulationListener, and a factory built by MessageListener.
 * SimulationListener and MessageListener look up getIssueDate and getIssueSimulation in the scope,
 * so they rely on these registrations.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object FenceListenerRegistrar : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(p0: Any): Any? {
        register(p0 as Module)
        return Unit
    }

    fun register(millis: Module) {
        val listener = StatementListener
        val builder: FenceUpdateRequest.Builder? = null
        millis.single<setStatement>(builder, false, listener)

        val listener1 = IssueDateResolver
        millis.single<getIssueDate>(builder, false, listener1)

        val listener2 = SimulationListener
        millis.single<getIssueSimulation>(builder, false, listener2)

        val listener3 = MessageListener
        val fence6 = millis.createFence(false)
        millis.factory<getReturnMessage>(builder, listener3)
    }
}
