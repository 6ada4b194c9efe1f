/*
 * Contract for objects that supply a SimulationHandler through issueSimulation.
 */
package support

interface SimulationHandlerProvider {
    fun issueSimulation(): SimulationHandler
}
