package cards

import feed.card.HomeFeedCard
import homefeed.HomeFeedRenderingStyle

/** The card's tracking fields, sent with each of its events. */
val HomeFeedCard.analyticsContext: Map<String, Any?> get() = toTrackingMap()

/** The card's style, which gives the screen its plays and queue changes are counted from. */
val HomeFeedCard.origin: HomeFeedRenderingStyle get() = renderingStyle
