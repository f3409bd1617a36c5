/*
 * Carries out the two header routes. One opens the rewards screen for a profile and the other
 * shows the premium subscription modal. onItemsLoaded opens the rewards screen only when the
 * profile has a region, a subscription and an invite-friend offer. In that case it mutes the
 * volume control, calls refresh on the injected Refreshable, and then navigates.
 */
package app.discover

import android.os.Bundle
import app.bridge.model.UserProfileEntity
import app.bridge.toBundle
import app.di.RouteName
import app.di.TabNavigator
import app.di.throwNullValue
import app.modal.builders.ModalBundleFactory
import app.modals.events.PremiumSubscriptionModal
import app.settings2.VolumeControl
import logging.Logger

class RewardsRouterImpl(
    private val rewardsSettingsRepo: VolumeControl,
    private val modalsCoordinator: ModalBundleFactory,
    private val eventsPublisher: Refreshable
) : DiscoverListener {
    companion object {}

    override fun onItemsLoaded(profile: UserProfileEntity) {
        // Missing profile data is logged and the rewards screen is not opened
        var rewardsData: Bundle?
        try {
            rewardsData = Bundle()
            // A null here stops the rest of the bundle from being filled, because control jumps to
            // the catch.
            rewardsData.putString("region", profile.regionMetaData?.region ?: throwNullValue("region"))
            rewardsData.putBundle("subscription", profile.subscription?.toWritableMap()?.toBundle() ?: throwNullValue("subscription"))
            rewardsData.putBundle("inviteFriendOffer", profile.inviteFriend?.toWritableMap()?.toBundle() ?: throwNullValue("inviteFriendOffer"))
        } catch (error: IllegalArgumentException) {
            Logger.forest.tag("HomeFeedHeaderRouter").error("Failed to open rewards screen", error)
            // Setting null here makes the check below skip the mute, refresh and navigation
            // together.
            rewardsData = null
        }
        if (rewardsData != null) {
            // Muting and refreshing happen before navigation, and only when the rewards data is
            // complete.
            rewardsSettingsRepo.setMuted(true)
            eventsPublisher.refresh()
            val dataBundle = Bundle()
            // The rewards screen gets the profile data nested under the "rewardsDto" key, not at
            // the top level of the bundle.
            dataBundle.putBundle("rewardsDto", rewardsData)
            TabNavigator.instance.navigateTo(null, RouteName.REWARDS, dataBundle)
        }
    }

    override fun onRetry() {
        // The source is fixed as "premiumButton" whichever upsell offer triggered the call.
        modalsCoordinator.showModal(PremiumSubscriptionModal(source = "premiumButton"))
    }
}
