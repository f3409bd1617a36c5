package app.auto

import auto.tabs.CarTabId
import auto.tabs.CarTabSectionId

/**
 * Taps in the Android Auto browser; AndroidAutoScreenEvents sends them.
 */
interface CarNavigationEvents {

    fun sendTabSelectedEvent(carTabId: CarTabId)

    fun sendBackButtonEvent()

    fun sendPodcastSelectedEvent(podcastId: String)

    fun sendSectionSelectedEvent(carTabSectionId: CarTabSectionId)
}
