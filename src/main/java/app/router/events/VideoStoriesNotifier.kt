package app.router.events

/**
 * The video stories' sharing prompt and their hand-over of seen stories to React Native;
 * VideoStoriesSharingPresenter implements it, the trailer presenter calls it by its own names.
 */
interface VideoStoriesNotifier {
    fun isSharingPromptPending(): Boolean

    fun hideStory(id: String)

    fun markSharingPromptShown()

    fun shouldShowShareTrailerTooltip(): Boolean = isSharingPromptPending()

    fun onVideoSeen(id: String) = hideStory(id)

    /** The stories' screen is past the share tooltip: it is not offered again. */
    fun notifyLoading() = markSharingPromptShown()
}
