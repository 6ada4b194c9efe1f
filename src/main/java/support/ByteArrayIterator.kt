/*
 * Iterates a byte array once, front to back.
 */
package support

import java.util.NoSuchElementException

class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {

  private var index: Int = 0

  override fun hasNext(): Boolean = index < array.size

  override fun nextByte(): Byte {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // Undoes the increment so a failed call leaves the position unchanged.
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
