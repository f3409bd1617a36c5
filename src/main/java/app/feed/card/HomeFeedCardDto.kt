package app.feed.card

/** The home feed card's dto under the name the content events reporter imports it by. */
typealias HomeFeedCardDto = feed.card.HomeFeedCard
