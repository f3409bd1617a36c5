/*
 * Three discover actions: a no-op, and two that each carry a tab.
 */
package app.ads.factory

sealed class DiscoverAction {
    object NoOpAction : DiscoverAction()
    data class SwitchTabAction(val tab: DiscoverTab) : DiscoverAction()
    data class ExploreAction(val tab: DiscoverTab) : DiscoverAction()
}
