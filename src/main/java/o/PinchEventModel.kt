@file:JvmName("PinchEventModel")

package o

/**
 * Creates an iterator over the elements of the array.
 *
 * @return An Iterator instance of type T.
 */
fun <T> Array<T>.iterator(): Iterator<T> = ArrayIterator(this)
