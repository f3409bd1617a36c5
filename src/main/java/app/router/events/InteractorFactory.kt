package app.router.events

import kotlin.reflect.KClass

// Holds the interactors that screens register by their contract class, so view models can find them.
interface InteractorFactory {
    fun <R : Any> get(cls: KClass<out R>): R?

    fun <R : Any> register(cls: KClass<out R>, router: R)

    fun <R : Any> unregister(cls: KClass<out R>)

    /** The registered interactor of the contract class, as view models look it up. */
    fun <R : Any> resolveInteractor(cls: KClass<out R>): R? = get(cls)
}
