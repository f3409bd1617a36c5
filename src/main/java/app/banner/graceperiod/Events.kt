package app.banner.graceperiod

import app.graphql.schema.BannerState
import cardupdate.GracePeriodService

/**
 * What the grace-period banner hears: the feed (re)loaded, the banner left the screen (scrolled
 * away or dismissed), and its button was pressed to show the payment details.
 */
sealed class Events {
    object OnResume : Events()
    object OnScroll : Events()
    object OnShow : Events()
}

/** The banner starts enabled when the user is offered to update the card, with no link loaded yet. */
internal fun initialState(gracePeriodService: GracePeriodService) =
    BannerState.GracePeriodBannerState(gracePeriodService.shouldShowUpdateCard(), "")
