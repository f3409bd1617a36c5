package schema

import app.graphql.schema.GraphQlType

/** The feed's own events as the home feed's view model sends them to the interactor. */
object HomeFeedEvent {
    /** Load the feed's first page (again). */
    val Load: GraphQlType = GraphQlType.Refresh.INSTANCE

    /** The end of the feed came into view: the next page loads. */
    val Viewed: GraphQlType = GraphQlType.LoadMore.INSTANCE
}
