/*
 * Subclasses setGender, passing the undelivered-element callback through, and makes four
 * overridden flags always return true; marking them final stops subclasses from changing them.
 */
package o

internal open class RendezvousChannel<E>(onUndeliveredElement: (E.() -> Unit)?) : setGender<E>(onUndeliveredElement) {
    protected final override fun CardSelected(): Boolean = true
    protected final override fun GradientCard0(): Boolean = true
    protected final override fun NotLoggedActivity(): Boolean = true
    protected final override fun Phones(): Boolean = true
}
