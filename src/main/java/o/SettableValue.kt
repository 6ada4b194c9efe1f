/*
 * Joins two parent interfaces over V and exposes a setter that can be called as (V) -> Unit.
 */
package o

interface SettableValue<V : Any> : getLuminance<V>, AccelerometerCollectorSettings<V> {

    interface Setter<V : Any> : AccelerometerCollectorSettings.Data<V>, Function1<V, Unit>

    val setter: Setter<V>
}
