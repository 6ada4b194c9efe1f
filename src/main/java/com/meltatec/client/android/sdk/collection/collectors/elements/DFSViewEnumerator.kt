/*
 * Flattens a view hierarchy into one list by depth-first traversal with an explicit stack instead
 * of recursion.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View
import android.view.ViewGroup
import java.util.Stack

internal class DFSViewEnumerator {
    fun getAllChildren(root: View): List<View> {
        val results = mutableListOf<View>()
        val stack = Stack<View>()
        stack.push(root)

        // A view is added when it is popped, so root comes first; children are pushed in index
        // order and come out last child first, e.g. root[A,B] gives root, B, B's subtree, A, A's
        // subtree.
        while (!stack.isEmpty()) {
            val current = stack.pop()
            results.add(current)
            if (current is ViewGroup) {
                for (i in 0 until current.childCount) {
                    val could = current.getChildAt(i)
                    // Null children are skipped.
                    if (could != null) {
                        stack.push(could)
                    }
                }
            }
        }

        return results
    }
}
