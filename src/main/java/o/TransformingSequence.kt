package o

internal class TransformingSequence<T, R> constructor(
    private val sequence: `g$2`<T>,
    private val transformer: (T) -> R
) : `g$2`<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    fun <E> flatMap(iterator: (R) -> Iterator<E>): `g$2`<E> {
        return `g$a`<T, R, E>(sequence, transformer, iterator)
    }
}
