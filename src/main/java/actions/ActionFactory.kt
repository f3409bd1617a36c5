package actions

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the [ActionGroup]s of the UI states.
 */
object ActionFactory {
    fun <T> create(items: List<T>): ActionGroup<T> = items.toImmutableList()

    fun <T> createGroup(items: List<T>): ActionGroup<T> = items.toImmutableList()

    fun <T> createGroup(vararg items: T): ActionGroup<T> = persistentListOf(*items)

    fun <T> emptyGroup(): ActionGroup<T> = persistentListOf()

    fun <T> defaultAction(): ActionGroup<T> = persistentListOf()
}
