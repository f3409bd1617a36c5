package app.discover

import app.graphql.schema.HomeFeedHeaderState
import app.graphql.schema.OfferCategory

// The header state's members under the names the header interactor reads them by.

val HomeFeedHeaderState.Companion.EMPTY: HomeFeedHeaderState get() = empty

/** The header's secondary call to action. */
val HomeFeedHeaderState.action: OfferCategory get() = secondaryActionType
