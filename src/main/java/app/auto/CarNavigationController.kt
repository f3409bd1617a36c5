package app.auto

import app.audio.CarNode
import auto.tabs.CarTabId
import auto.tabs.CarTabSectionId
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem

class CarNavigationController (private val carNavigationEventsProvider: CarNavigationEvents) : CarNavigationEvents2 {
    /**
     * These hold the two most recent request ids, with the newest in currentRequestId. They are
     * compared to detect a return to an earlier screen.
     */
    private var currentRequestId = ""
    private var previousRequestId = ""

    /**
     * A helper function that determines if the items in the list are all episodes of the same Podcast
     */
    private fun allEpisodesFromSamePodcast(listCarNode: List<AudioPlayerItem?>): Boolean {
        // An empty list, or one whose first item is not an episode, returns false, so no podcast
        // event is sent.
        if (listCarNode.isEmpty() || listCarNode.first() !is AudioPlayerEpisodeItem) return false

        val podcastId = (listCarNode.first() as AudioPlayerEpisodeItem).podcastId
        for (element in listCarNode) {
            // Any non-episode item or differing podcastId fails the check. For example, podcasts
            // [A, A, B] give false.
            if (element is AudioPlayerEpisodeItem && podcastId == element.podcastId) continue
            else return false
        }

        return true
    }

    /**
     * If all episodes are from the same podcast, will send a podcast selected event.
     * Each node in listCarNode is converted to its AudioPlayerItem for the check.
     */
    override fun onEpisodesListed(podcastId: String, listCarNode: List<CarNode>) {
        // The event carries the podcastId argument, not the id read from the items.
        val audioPlayerItemList = listCarNode.map { it.value.playerItem }
        if (allEpisodesFromSamePodcast(audioPlayerItemList)) {
            carNavigationEventsProvider.sendPodcastSelectedEvent(podcastId = podcastId)
        }
    }

    /**
     * Will send an event indicating the selected tab or section, as long as the requestID is in
     * the CarTabId or CarTabSectionId enums respectively.
     * When the last received requestId is not a tab and the new requestId equals the one
     * received before it, will send an event indicating the back button was tapped
     */
    override fun onRequestIdReceived(requestId: String) {
        val carTabId = CarTabId.fromValue(requestId)
        carTabId?.let { carNavigationEventsProvider.sendTabSelectedEvent(it) }

        val carTabSectionId = CarTabSectionId.fromId(requestId)
        carTabSectionId?.let { carNavigationEventsProvider.sendSectionSelectedEvent(it) }

        // Tab and section events above still fire on a back move. For example, requests "home",
        // then a non-tab "sec", then "home" send a back event on the third request.
        if (CarTabId.fromValue(currentRequestId) == null && requestId == previousRequestId) {
            carNavigationEventsProvider.sendBackButtonEvent()
        }

        // These shifts must come after the check, which compares against the ids from before this
        // request.
        previousRequestId = currentRequestId
        currentRequestId = requestId
    }
}
