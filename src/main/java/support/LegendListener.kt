/*
 * Callback interface with one no-argument method that reports a change.
 */
package support

interface LegendListener {
    fun onChanged()
}
