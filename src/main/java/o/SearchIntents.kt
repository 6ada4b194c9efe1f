/*
 * Creates a hierarchy node tied to a parent job and records once, at construction, whether any
 * ancestor handles failures. isBuffered always reports true.
 */
package o

import kotlinx.coroutines.Job

public open class SearchIntents(endCause: Job) : CustomEvent,
    HierarchyNode(true) {
    init {
        attachToParent(endCause)
    }

    /**
     * This initializer runs after the init block above, so the walk starts from the parent that
     * was just attached.
     */
    private val failureHandled = fetchCellPronoun()

    public override fun isBuffered(): Boolean {
        return true
    }

    // Walks up the parent handles until a node that handles failures is found.
    private fun fetchCellPronoun(): Boolean {
        // Returns false as soon as a handle is not a NodeHandle or yields no node.
        val handle = parentHandle() as? NodeHandle
        var node: HierarchyNode = handle?.node() ?: return false
        while (!node.handlesFailure()) {
            val nextHandle = node.parentHandle() as? NodeHandle ?: return false
            node = nextHandle.node() ?: return false
        }
        return true
    }

    public override fun handlesFailure(): Boolean {
        return failureHandled
    }
}
