package app.audioplayer

import com.pelmerel.dto.AudioPlayerItem

/**
 * The audio player's router: the item's modal, the quality share and the item's page.
 * PlayerModalsController implements it; the player view model calls it by its actions' names.
 */
interface Router {
    fun showEpisodeModal(item: AudioPlayerItem)

    fun showQualityShare(amount: Double)

    fun openItem(item: AudioPlayerItem)

    fun play(item: AudioPlayerItem) = showEpisodeModal(item)

    fun pause(item: AudioPlayerItem) = openItem(item)

    fun openQualitySelector(height: Double) = showQualityShare(height)
}

/** The router under the name the player view model and its modals controller use. */
typealias CountryFlag = Router
