/*
 * Contract for receiving a simulation's id, type, description, items, status and values.
 */
package support

interface SimulationHandler {
    fun simulate(
        id: String,
        type: String,
        description: String,
        items: List<String>,
        status: String,
        values: List<String>
    )
}
