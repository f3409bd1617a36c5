/*
 * One navigation button. Its id is the label resource and its state is the destination.
 */
package app.graphql.schema

import app.di.events.EventHandle
import app.discover.DiscoverFilter

data class HomeFeedNavButtonState(
    override val destination: DiscoverFilter,
    override val label: Int,
    override val icon: Int
) : EventHandle {
    override val id: Int
        get() = label
    override val state: DiscoverFilter
        get() = destination
}
