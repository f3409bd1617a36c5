package app.graphql.schema

import app.di.events.EventHandle
import app.discover.DiscoverFilter
import com.pelmerel.R
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeFeedNavMapperTest {
    // The footer shows one row per destination in order; a row's id is its label and a click hands
    // back its destination, as NavigationButtonList reads them.
    @Test
    fun footerButtonsLabelAndRouteEachDestination() {
        val buttons: List<EventHandle> = HomeFeedNavigationState.empty.destinations.toNavButtons()
        assertEquals(listOf(R.string.allExclusivePodcasts, R.string.allAudiobooks), buttons.map { it.id })
        assertEquals(listOf(DiscoverFilter.ALL_EXCLUSIVE_PODCASTS, DiscoverFilter.ALL_AUDIOBOOKS), buttons.map { it.state })
    }
}
