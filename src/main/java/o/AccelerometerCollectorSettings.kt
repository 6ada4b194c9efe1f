/*
 * Extends AccelerometerEventModel with a nested Data type fixed to InteractionSensorSettings of
 * Unit.
 */
package o

interface AccelerometerCollectorSettings<V> : AccelerometerEventModel<V> {
    interface Data<V> : InteractionSensorSettings<Unit>
}
