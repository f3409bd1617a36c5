/*
 * Stores one router object per class in an in-memory map, keyed by the KClass passed to register,
 * get and unregister.
 */
package app.router.events

import kotlin.reflect.KClass

// Router registry backed by a map keyed by class
class MapRouterRegistry : InteractorFactory {
    private val map = mutableMapOf<KClass<out Any>, Any>()
    /**
     * Returns null when nothing is registered for the class; registering again under the same
     * class replaces the earlier entry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R : Any> get(cls: KClass<out R>): R? = map[cls] as? R
    override fun <R : Any> register(cls: KClass<out R>, router: R) {
        map[cls] = router as Any
    }
    override fun <R : Any> unregister(cls: KClass<out R>) {
        map.remove(cls)
    }
}
