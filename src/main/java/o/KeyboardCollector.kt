/*
 * Iterates ints from first toward last by step, reporting finalElement as the last value and then
 * throwing, while the nested Companion is a closed range with step 1 built on OSModel's first and
 * last. For example, first 1, last 5, step 2 yields 1, 3, 5.
 */
package o

class KeyboardCollector(first: Int, last: Int, step: Int) : IntIterator() {
    private val finalElement: Int = last
    /**
     * The direction follows the step's sign, so first 5, last 1, step 1 gives an empty iterator.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Int = step
    /**
     * An empty iterator starts on finalElement, so the first nextInt call throws.
     */
    private var next: Int = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }

    class Companion(start: Int, endInclusive: Int) : OSModel(start, endInclusive, 1), ClosedInterval<Int> {

        override val start: Int
            get() = first

        override val endInclusive: Int
            get() = last

        override operator fun contains(value: Int): Boolean = start <= value && value <= endInclusive

        override fun isEmpty(): Boolean = start > endInclusive

        override fun equals(other: Any?): Boolean =
            other is Companion && (
                    (isEmpty() && other.isEmpty()) ||
                            (start == other.start && endInclusive == other.endInclusive)
                    )

        /**
         * Every empty range hashes to -1, matching equals, which treats all empty ranges as equal.
         */
        override fun hashCode(): Int =
            if (isEmpty()) -1 else 31 * start + endInclusive

        override fun toString(): String = "$start..$endInclusive"

        companion object Factory {
            /**
             * Since 1 > 0, this range is empty.
             */
            private val EMPTY = Companion(1, 0)
            fun empty(): Companion = EMPTY
        }
    }
}
