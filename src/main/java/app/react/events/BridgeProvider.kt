package app.react.events

import kotlin.reflect.KClass

/**
 * Implemented by activities that hold bridges for the React Native modules.
 */
interface BridgeProvider {
    fun getBridge(cls: KClass<*>): Bridge

    /**
     * Typed lookup of the same bridges; throws ClassCastException when the bridge registered for
     * cls is not a T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(cls: KClass<T>): T = getBridge(cls) as T
}
