/*
 * Registers itself as the hierarchy-change listener on each view group passed to addViewGroup and
 * relays every child-added event to all subscribed listeners. Child removals are received but not
 * relayed.
 */
package com.meltatec.client.android.sdk.collection

import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap
import o.ViewListeners

class ElementViewGroupChangeObserver: ViewGroup.OnHierarchyChangeListener {
    /**
     * Weak keys let tracked view groups be garbage collected, and the key check in addViewGroup
     * stops a group being hooked twice.
     */
    private val viewGroupWeakSet = WeakHashMap<ViewGroup, Boolean>()
    /**
     * As a set, a listener added more than once is still called only once per event.
     */
    private val listenerHashSet = HashSet<ViewGroup.OnHierarchyChangeListener>()

    fun addViewGroup(viewGroup: ViewGroup) {
        if (!viewGroupWeakSet.containsKey(viewGroup)) {
            ViewListeners.setOnHierarchyChangeListener(viewGroup, this)
            viewGroupWeakSet[viewGroup] = true
        }
    }

    fun addViewGroupListener(listener: ViewGroup.OnHierarchyChangeListener) {
        listenerHashSet.add(listener)
    }

    override fun onChildViewRemoved(parent: View, child: View) {}

    override fun onChildViewAdded(parent: View, child: View) {
        listenerHashSet.forEach {
            it.onChildViewAdded(parent, child)
        }
    }

    fun removeViewGroupListener(listener: ViewGroup.OnHierarchyChangeListener) {
        listenerHashSet.remove(listener)
    }
}
