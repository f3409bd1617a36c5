/*
 * Turns audio player items into modals and screen changes. Episode and news episode items open an
 * episode modal, and an amount opens a quality share modal. openItem first runs a back press on
 * the held activity, then routes to a channel screen that depends on the item's type. All
 * navigation goes through the shared TabNavigator instance.
 */
package app.audioplayer

import app.flow.ActivityHolder
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import app.di.RouteName
import app.di.TabNavigator
import app.modals.events.AudioPlayerItemMapper
import app.modals.events.EpisodeDarkModal
import app.modals.events.VideoStreamingQualityShare
import app.modal.builders.ModalBundleFactory
import app.playback3.AudioPlayerBundles

class PlayerModalsController(
    private val modalsCoordinator: ModalBundleFactory,
    private val activityProvider: ActivityHolder
) : CountryFlag {
    override fun showEpisodeModal(item: AudioPlayerItem) {
        if (
            item !is AudioPlayerEpisodeItem &&
            item !is AudioPlayerNewsEpisodeItem
        ) {
            // Any other item type, for example an audiobook item, shows no modal.
            return
        }

        modalsCoordinator.showModal(
            EpisodeDarkModal(
                darkModalItem = AudioPlayerItemMapper.toEpisodeDarkModalItem(item)
            )
        )
    }

    /**
     * The amount is passed through to the modal without checks.
     */
    override fun showQualityShare(amount: Double) {
        modalsCoordinator.showModal(
            VideoStreamingQualityShare(
                qualityShareAmount = amount
            )
        )
    }

    override fun openItem(item: AudioPlayerItem) {
        // The back press runs before any navigation. It happens for every item, even one whose
        // type none of the branches below routes.
        activityProvider.withActivity(BackPressLambda)

        when (item) {
            is AudioPlayerEpisodeItem -> {
                // Each branch passes null as the first argument, with a bundle built from the item
                // by the matching AudioPlayerBundles function.
                TabNavigator.instance.navigateTo(
                    null,
                    RouteName.CHANNEL,
                    AudioPlayerBundles.toEpisodeBundle(item)
                )
            }

            is AudioPlayerAudiobookItem -> {
                TabNavigator.instance.navigateTo(
                    null,
                    RouteName.AUDIOBOOKCHANNEL,
                    AudioPlayerBundles.toAudiobookBundle(item)
                )
            }

            is AudioPlayerNewsEpisodeItem -> {
                TabNavigator.instance.navigateTo(
                    null,
                    RouteName.NEWSEPISODECHANNEL,
                    AudioPlayerBundles.toNewsEpisodeBundle(item)
                )
            }
        }
    }
}
