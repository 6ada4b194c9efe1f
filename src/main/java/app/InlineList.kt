package app

/**
 * Holds no element (null), a single element, or an [ArrayList] of elements,
 * so that a single element needs no list.
 */
@JvmInline
internal value class InlineList<E>(private val holder: Any? = null) {

    @Suppress("UNCHECKED_CAST")
    fun plus(element: E): InlineList<E> {
        if (DebugFlags.assertionsEnabled() && element is List<*>) throw AssertionError()
        return when (holder) {
            null -> InlineList(element)
            is ArrayList<*> -> {
                (holder as ArrayList<E>).add(element)
                InlineList(holder)
            }
            else -> {
                val list = ArrayList<E>(4)
                list.add(holder as E)
                list.add(element)
                InlineList(list)
            }
        }
    }
}
