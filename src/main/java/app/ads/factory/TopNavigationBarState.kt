/*
 * Top bar state: a title that defaults to empty, and actions that default to hidden.
 */
package app.ads.factory

data class TopNavigationBarState(
    val title: String = "",
    val isActionsVisible: Boolean = false,
)
