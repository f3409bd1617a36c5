package cards

import homefeed.HomeFeedRenderingStyle

/** A home feed card as the server describes it (the card interactor's name for it). */
typealias HomeFeedCard = feed.card.HomeFeedCard

/** The card's tracking fields, sent with each of its events. */
val HomeFeedCard.analyticsContext: Map<String, Any?> get() = toTrackingMap()

/** The card's style, which gives the screen its plays and queue changes are counted from. */
val HomeFeedCard.origin: HomeFeedRenderingStyle get() = renderingStyle
