/*
 * Lazily maps each element of the wrapped sequence through transformer only as the iterator
 * advances; flatMap hands the same source and transformer to FlatteningSequence together with an
 * iterator-producing function.
 */
package o

internal class TransformingSequence<T, R> constructor(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> {
        return FlatteningSequence<T, R, E>(sequence, transformer, iterator)
    }
}
