package o

/**
 * An iterator over a primitive array of doubles (`DoubleArray`) that avoids boxing each double.
 */
internal class PinchEventCollector constructor(
  private val array: DoubleArray
) : DoubleIterator() {

  private var index = 0

  override fun hasNext(): Boolean = index < array.size

  /**
   * Returns the next element in the iteration.
   */
  override fun nextDouble(): Double {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
