package app.billing.sync

/**
 * Reports what happens to content cards to the app's own analytics.
 */
interface ContentCardTracker {
    fun trackClicked(id: String)

    fun trackAutoDismissed(id: String)

    fun trackSeen(id: String, cardType: String, location: ContentCard.CardLocation)

    fun trackDismissed(id: String)
}
