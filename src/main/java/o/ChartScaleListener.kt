/*
 * Single-method callback that receives a scale change as a String value.
 */
package o

interface ChartScaleListener {
    fun onScaleChanged(value: String)
}
