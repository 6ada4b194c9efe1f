package o

interface SettableValue<V : Any> : getLuminance<V>, AccelerometerCollectorSettings<V> {

    interface Setter<V : Any> : AccelerometerCollectorSettings.Data<V>, onScroll<V, getHref>

    val setter: Setter<V>
}
