/*
 * Singleton whose only function always returns Float.NaN, a not-a-number value.
 */
package o

object BluetoothModel {
    fun Data(): Float = Float.NaN
}
