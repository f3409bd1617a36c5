/*
 * Defines the closed set of actions a banner can emit, as a sealed implementation of the schema's
 * Action type, so a when over BannerAction can cover every case without an else branch.
 */
package bannerstate

import app.graphql.schema.Action
import app.graphql.schema.BannerDto
import home.cards.ui.OnboardingAction
import homefeed.DescriptionMode
import homefeed.PodcastBase

sealed class BannerAction : Action {
    object Idle : BannerAction()

    data class Load(val data: BannerDto) : BannerAction()

    data class Update(val updates: BigBoldBetBannerStateUpdates) : BannerAction()

    /**
     * scrollType defaults to DescriptionMode.NONE, so passing only the podcast gives the same
     * action as passing NONE explicitly.
     */
    data class OpenChannelPage(
        val item: PodcastBase,
        val scrollType: DescriptionMode = DescriptionMode.NONE
    ) : BannerAction()

    data class Dismiss(val viewId: Int) : BannerAction()

    data class SecondaryActionClick(val action: OnboardingAction) : BannerAction()

    companion object {
        /** Opening the banner's podcast page, under the name the banner's view model sends it by. */
        fun OpenPodcast(item: PodcastBase, scrollType: DescriptionMode = DescriptionMode.NONE) = OpenChannelPage(item, scrollType)
    }
}
