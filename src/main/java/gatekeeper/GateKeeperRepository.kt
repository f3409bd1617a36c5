/*
 * Keeps gate keepers in memory, grouped by app id and keyed by name within each app.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe in-memory storage for GateKeepers per appId.
 */
class GateKeeperRepository {
    // appId -> (gate keeper name -> GateKeeper)
    private val gateKeepersByApp: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> = ConcurrentHashMap()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // Null means nothing was ever stored for this app, which differs from a stored empty list.
        val map = gateKeepersByApp[appId] ?: return null
        return map.values.toList()
    }

    fun putGateKeepers(
        appId: String,
        gateKeeperList: List<GateKeeper>,
    ) {
        val map = ConcurrentHashMap<String, GateKeeper>()
        // With duplicate names, the last entry in the list wins.
        gateKeeperList.forEach {
            map[it.name] = it
        }
        // Replaces the app's whole set rather than merging with earlier entries.
        gateKeepersByApp[appId] = map
    }
}
