package app.auto

import app.audio.CarNode

/**
 * Browse requests of the Android Auto library; CarNavigationController turns them into
 * [CarNavigationEvents].
 */
interface CarNavigationEvents2 {

    fun onEpisodesListed(podcastId: String, listCarNode: List<CarNode>)

    fun onRequestIdReceived(requestId: String)

    /** The library callback's name for [onRequestIdReceived]. */
    fun publishNavigation(requestId: String) = onRequestIdReceived(requestId)

    /** The library callback's name for [onEpisodesListed]. */
    fun publishChildren(parentId: String, children: List<CarNode>) = onEpisodesListed(parentId, children)
}
