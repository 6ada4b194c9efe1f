/*
 * Declares a single no-argument callback that is invoked once a mask is applied.
 */
package o

internal interface CardMaskCallback {
    fun onMaskApplied()
}
