package discover

import app.discover.DiscoverTracker
import app.graphql.schema.HomeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The home feed interactor as its view model holds it: events in, the feed's state out. */
interface HomeFeedInteractor : DiscoverTracker {
    override fun observe(scope: CoroutineScope): StateFlow<HomeState>
}
