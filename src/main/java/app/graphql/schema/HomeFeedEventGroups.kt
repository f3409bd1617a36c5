package app.graphql.schema

// The home feed's event groups, each routed to its section's interactor, under the names the
// feed interactor dispatches them by.

/** Events of the recall (resume listening) section, such as [recall.RecallEvent]. */
typealias RecallEv = NullableType

/** Events of the feed's navigation footer, such as [FooterEvent]. */
typealias DiscoverEvent = ListType

/** Events of the content-card section. */
typealias ContentCardsEvent = NonNullType
