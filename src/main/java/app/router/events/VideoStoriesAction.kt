/*
 * Lists the states and commands of the video stories screen as one sealed hierarchy, so a when
 * expression can cover every case.
 */
package app.router.events

/** Action for VideoStories */
sealed class VideoStoriesAction {
    object Idle : VideoStoriesAction()
    object Loading : VideoStoriesAction()
    object Empty : VideoStoriesAction()
    /**
     * Load and Reload both carry the story list and the index of the current item.
     */
    data class Load(val items: List<app.obtanor.model.ObtaNor>, val currentIndex: Int) : VideoStoriesAction()
    object Error : VideoStoriesAction()
    object Retry : VideoStoriesAction()
    object Pause : VideoStoriesAction()
    data class Reload(val items: List<app.obtanor.model.ObtaNor>, val currentIndex: Int) : VideoStoriesAction()
    object Resume : VideoStoriesAction()
    object Close : VideoStoriesAction()
}
