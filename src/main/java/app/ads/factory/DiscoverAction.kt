package app.ads.factory

/**
 * NoOpAction is a single instance, and the tab actions compare by tab.
 */
sealed class DiscoverAction {
    object NoOpAction : DiscoverAction()
    data class SwitchTab(val tab: DiscoverTab) : DiscoverAction()
    data class Explore(val tab: DiscoverTab) : DiscoverAction()
}
