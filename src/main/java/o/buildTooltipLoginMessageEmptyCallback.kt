/*
 * Singleton function object whose invoke does nothing, usable as an empty callback.
 */
package o

internal object buildTooltipLoginMessageEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
