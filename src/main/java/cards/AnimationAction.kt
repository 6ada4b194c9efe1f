/*
 * Declares a single parameterless animate() callback that implementers run to trigger an
 * animation.
 */
package cards

interface AnimationAction {
    fun animate()
}
