/*
 * Maps a class key to a bridge; registering the same class again replaces the earlier bridge, and
 * looking up a class that was never registered throws IllegalStateException.
 */
package app.react.events

import kotlin.reflect.KClass

internal class BridgeRegistry : BridgeProvider {
    private val bridges = mutableMapOf<KClass<*>, Bridge>()

    override fun getBridge(cls: KClass<*>): Bridge {
        return bridges[cls] ?: error("Bridge of type ${cls.simpleName} not found")
    }

    fun registerBridge(cls: KClass<*>, bridge: Bridge) {
        bridges[cls] = bridge
    }
}
