/*
 * Forwards an error raised for one card item to the interactor's error validator, along with that
 * item's audio player item and the home feed card placement.
 */
package app.homefeed

import com.pelmerel.app.player.PlayerPlacement
import homefeed.HomeFeedCardItem
import homefeed.toAudioPlayerItem
import outcome.AppError

class CardClickHandler(
    private val interactor: HomeFeedCardInteractor,
    private val item: HomeFeedCardItem,
) {
    fun onItemClicked(it: AppError) {
        interactor.validators().errors().handle(
            it,
            item.resource.toAudioPlayerItem(),
            PlayerPlacement.HOME_FEED_CARD,
        )
    }
}
