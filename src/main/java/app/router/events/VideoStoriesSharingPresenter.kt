/*
 * Maps the sharing prompt calls onto the sleep timer settings and the content presenter.
 */
package app.router.events

import app.zenvolio.ContentPresenter
import app.settings2.SleepTimer

class VideoStoriesSharingPresenter(
    private val reactVideoStoriesBridge: ContentPresenter,
    private val sharingSettingsRepo: SleepTimer,
) : VideoStoriesNotifier {

    /**
     * The prompt counts as pending whenever isSleepScheduled is false.
     */
    override fun isSharingPromptPending(): Boolean = !sharingSettingsRepo.isSleepScheduled

    override fun hideStory(id: String) {
        reactVideoStoriesBridge.showMessage(id)
    }

    /**
     * Records the prompt as shown by calling setSleepAfterEpisode(true).
     */
    override fun markSharingPromptShown() {
        sharingSettingsRepo.setSleepAfterEpisode(true)
    }
}
