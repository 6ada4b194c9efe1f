/*
 * Wraps a RemovableNode, printing it as Removed[node].
 */
package o

internal class RemovedMarker(@JvmField val node: RemovableNode) {
    override fun toString(): String = "Removed[$node]"
}
