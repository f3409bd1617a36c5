package app.router.events

import kotlin.reflect.KClass

/** [InteractorFactory.get] under the name some view models call. */
fun <R : Any> InteractorFactory.create(cls: KClass<out R>): R? = get(cls)
