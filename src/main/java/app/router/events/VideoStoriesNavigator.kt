/*
 * Carries out navigation requests from the video stories dialog. It opens a channel through the
 * shared tab navigator, shows a share modal through the modal factory, or dismisses the hosting
 * fragment.
 */
package app.router.events

import app.di.ChannelRouter
import app.di.TabNavigator
import app.modal.builders.ModalBundleFactory
import app.modals.events.ObtaNorShare
import app.stories.ui.VideoStoriesDialogFragment
import app.obtanor.model.ObtaNor

class VideoStoriesNavigator(
    private val fragment: VideoStoriesDialogFragment,
    private val modalsCoordinator: ModalBundleFactory
) : Router {
    override fun openPodcast(podcastId: String) {
        // The channel is opened before the dialog is dismissed; showObtaNorModal, by contrast,
        // leaves the dialog open.
        ChannelRouter.openChannel(TabNavigator.instance, podcastId, "podcast")
        fragment.dismiss()
    }

    override fun showObtaNorModal(obtaNor: ObtaNor) {
        modalsCoordinator.showModal(ObtaNorShare(obtaNor))
    }

    override fun close() {
        fragment.dismiss()
    }
}
