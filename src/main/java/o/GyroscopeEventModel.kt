package o

/**
 * A read-only property of one receiver (kotlin.reflect.KProperty1's shape): the property [AccelerometerEventModel]
 * that can be called with its receiver to read the value. [AccelerometerCollector] is its mutable kind.
 */
interface GyroscopeEventModel<T, V> : AccelerometerEventModel<V>, (T) -> V
