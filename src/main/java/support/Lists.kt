/*
 * Copies a read-only List into a new mutable ArrayList of the same elements.
 */
package support

fun <T : Any> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
