/*
 * Joins GyroscopeEventModel and AccelerometerCollectorSettings into one generic type, adding no
 * members.
 */
package o

interface AccelerometerCollector<T, V> : GyroscopeEventModel<T,V>, AccelerometerCollectorSettings<V>
