/*
 * A singleton no-argument function: invoking it runs an empty body and returns Unit.
 */
package o

internal object EmptyCallback : () -> Unit {
    fun noOp() {}

    override fun invoke() {
        this.noOp()
    }
}
