/*
 * Declares a single no-argument launch action for implementers.
 */
package support

interface Launcher {
    fun launch()
}
