/*
 * Creates a ContextScrollImpl over a default source, applies the optional block, and returns it.
 */
package o

fun createContextScroll(scope: ContextScroll.() -> Unit = {}): ContextScroll {
    val scroll = ContextScrollImpl(DefaultContextScrollSource())

    scroll.scope()

    return scroll
}
