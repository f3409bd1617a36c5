package app.graphql.schema

/** An event for the home feed's primary banner, routed to the banner's interactor. */
interface Action : GraphQlType

/** The primary banner's events under the name the home feed interactor dispatches them by. */
typealias PrimaryBannerGraphQlType = Action
