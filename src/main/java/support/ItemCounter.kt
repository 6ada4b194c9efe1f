/*
 * Contract for anything that can report an integer count of items.
 */
package support

interface ItemCounter {
    fun count(): Int
}
