/*
 * Adapts a PagerViewTarget into a no-argument function whose invocation calls the target's select
 * method.
 */
package o

internal class PagerViewCallback(
    private val target: PagerViewTarget
) : () -> Unit {

    override operator fun invoke() {
        select()
    }

    fun select() {
        this.target.select()
    }
}
