package app.banner.graceperiod

import app.graphql.schema.BannerState
import app.graphql.schema.PrimaryBannerGraphQlType
import cardupdate.GracePeriodService

/**
 * What the grace-period banner hears: the feed (re)loaded, the banner left the screen (scrolled
 * away or dismissed), and its button was pressed to show the payment details. The home feed
 * interactor routes them to its primary banner.
 */
sealed class Events : PrimaryBannerGraphQlType {
    object OnResume : Events()
    object OnScroll : Events()
    object OnShow : Events()
}

/** The banner starts enabled when the user is offered to update the card, with no link loaded yet. */
internal fun initialState(gracePeriodService: GracePeriodService) =
    BannerState.GracePeriodBannerState(gracePeriodService.shouldShowUpdateCard(), "")
