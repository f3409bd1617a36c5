/*
 * Turns a share request for a player item into a share modal whose source depends on the item's
 * media type. Every other media type is ignored, so no modal is shown for it.
 */
package app.player5

import app.content2.MediaItemType
import app.modal.builders.ModalBundleFactory
import app.modals.events.ShareModal
import com.pelmerel.dto.AudioPlayerItem

internal class AudioPlayerRouter(private val modalsCoordinator: ModalBundleFactory) :
  PlayerItemCallback {
  override fun onItemSelected(item: AudioPlayerItem, currentSeconds: Int) {
    when (item.type) {
      // Only episodes pass the playback position on to the modal; audiobooks and news episodes are
      // shared without a time.
      MediaItemType.EPISODE ->
        modalsCoordinator.showModal(
          ShareModal(
            source = ShareModal.ShareSource.PLAY_EPISODE,
            mediaItemDto = item,
            currentPlayTimeSec = currentSeconds
          )
        )

      MediaItemType.AUDIOBOOK ->
        modalsCoordinator.showModal(
          ShareModal(source = ShareModal.ShareSource.AUDIOBOOK, mediaItemDto = item)
        )

      MediaItemType.NEWS_EPISODE ->
        modalsCoordinator.showModal(
          ShareModal(source = ShareModal.ShareSource.PLAY_NEWS_EPISODE, mediaItemDto = item)
        )

      else -> {}
    }
  }
}
