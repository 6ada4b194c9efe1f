/*
 * Keeps the GateKeeper list last stored for each app id, indexed by name, and hands it back as a
 * list.
 */
package o

import core.GateKeeper
import java.util.concurrent.ConcurrentHashMap

class CallbackCache {

    private val cache: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> =
        ConcurrentHashMap()

    fun store(appId: String, gateKeeperList: List<GateKeeper>) {

        val concurrentMap: ConcurrentHashMap<String, GateKeeper> = ConcurrentHashMap()

        /* Index every gatekeeper by its name */
        for (gateKeeper in gateKeeperList) {

            concurrentMap[gateKeeper.name] = gateKeeper
        }

        // Replaces any earlier map for appId; among same-named gatekeepers only the last one
        // survives.
        cache[appId] = concurrentMap
    }

    fun load(appId: String): List<GateKeeper>? {

        val concurrentMap: ConcurrentHashMap<String, GateKeeper>? = cache[appId]

        // Null when appId was never stored.
        return concurrentMap?.values?.toList()
    }
}
