package callbacks

import app.banner.grace.GraceBannerActions
import app.graphql.schema.OfferCategory
import banner.BannerDismissHandler
import contentcards.ui.ContentCardView
import obsavik.RecallCardCallbacks

/** Everything the native home feed screen reports: each section's callbacks and the header's. */
interface HomeFeedCallbacks :
    ContentCardView,
    GraceBannerActions,
    BannerDismissHandler,
    RecallCardCallbacks,
    HomeNavigationCallbacks {
    fun onSecondaryActionClicked(action: OfferCategory)

    fun onViewed()

    fun onReload()

    /** The header's secondary call to action (rewards, free trial, membership). */
    fun handleSecondaryCta(action: OfferCategory) = onSecondaryActionClicked(action)
}
