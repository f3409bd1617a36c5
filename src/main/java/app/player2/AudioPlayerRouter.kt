/*
 * Handles the player's navigation requests. Back navigation is delegated to the activity held by
 * ActivityHolder. Playing an item and opening its menu each show a modal through
 * ModalBundleFactory. For both of those, the item's runtime type decides which modal is built, and
 * items of any other type are ignored.
 */
package app.player2

import app.flow.ActivityHolder
import app.modal.builders.ModalBundleFactory
import app.modals.events.AudioPlayerItemMapper
import app.modals.events.EpisodeDarkModal
import app.modals.events.ShareModal
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

class AudioPlayerRouter(
    private val activityProvider: ActivityHolder,
    private val modalsCoordinator: ModalBundleFactory
) : AudioPlayerNavigation {

    override fun goBack() {
        // The back press is left to the activity's own back handling rather than handled here.
        activityProvider.withActivity { onBackPressed() }
    }

    /**
     * The ShareModal source is picked per item type. Only episode items pass showNewEpisodeAlert
     * on; audiobook and news-episode modals are built without it.
     */
    override fun playItem(item: AudioPlayerItem, showNewEpisodeAlert: Int) {
        if (item is AudioPlayerEpisodeItem) {
            modalsCoordinator.showModal(
                ShareModal(
                    shareSource = ShareModal.ShareSource.PLAY_EPISODE,
                    audioPlayerItem = item,
                    showNewEpisodeAlert = showNewEpisodeAlert
                )
            )
        } else if (item is AudioPlayerAudiobookItem) {
            modalsCoordinator.showModal(
                ShareModal(
                    shareSource = ShareModal.ShareSource.AUDIOBOOK,
                    audioPlayerItem = item
                )
            )
        } else if (item is AudioPlayerNewsEpisodeItem) {
            modalsCoordinator.showModal(
                ShareModal(
                    shareSource = ShareModal.ShareSource.PLAY_NEWS_EPISODE,
                    audioPlayerItem = item
                )
            )
        }
    }

    override fun openItemMenu(item: AudioPlayerItem) {
        // Audiobook items get no menu, so the mapper only ever receives one of the two episode
        // kinds.
        if (item is AudioPlayerEpisodeItem || item is AudioPlayerNewsEpisodeItem) {
            modalsCoordinator.showModal(
                EpisodeDarkModal(
                    AudioPlayerItemMapper.toEpisodeDarkModalItem(item)
                )
            )
        }
    }

    companion object {
        /** The router under the player factory's argument names. */
        operator fun invoke(currentActivityProvider: ActivityHolder, taskQueueRegistry: ModalBundleFactory) =
            AudioPlayerRouter(activityProvider = currentActivityProvider, modalsCoordinator = taskQueueRegistry)
    }
}
