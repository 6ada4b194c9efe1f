/*
 * Stateless no-argument function object that returns Unit and has no effect.
 */
package o

internal object buildTooltipLoginMessageNoOp : () -> Unit {
    override fun invoke() {
    }
}
