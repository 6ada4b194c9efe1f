package support

/**
 * A step that takes one value and hands back its result (a handler, a lookup, a debounced query).
 */
fun interface Callback<in P, out R> {
    operator fun invoke(value: P): R
}
