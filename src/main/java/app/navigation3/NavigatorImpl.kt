/*
 * Passes each navigate call unchanged to the wrapped delegate and adds no state or logic of its
 * own.
 */
package app.navigation3

internal class NavigatorImpl(private val delegate: AppNavigationDelegate) :
    AppNavigationDelegateWrapper {
    override fun navigate(showPlayer: Boolean, scrollToQueue: Boolean, source: String?) {
        delegate.navigate(showPlayer, scrollToQueue, source)
    }
}
