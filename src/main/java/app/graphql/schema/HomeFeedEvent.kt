/*
 * Two feed events, each a singleton object with no payload.
 */
package app.graphql.schema

sealed class HomeFeedEvent {
    object Retry : HomeFeedEvent()
    object Refresh : HomeFeedEvent()
}
