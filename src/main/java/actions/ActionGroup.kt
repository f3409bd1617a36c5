package actions

import kotlinx.collections.immutable.ImmutableList

/**
 * The immutable list that UI states hold (carousel pages, menu items, download rows).
 */
typealias ActionGroup<T> = ImmutableList<T>
