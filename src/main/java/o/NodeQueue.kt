/*
 * Abstracts a container of QueueNode values that can be inspected at its head and have any node
 * removed.
 */
package o

interface NodeQueue {
    fun add(node: QueueNode)
    fun peek(): QueueNode
    fun remove(node: QueueNode): Boolean
    val isEmpty: Boolean
    fun clear()
}
