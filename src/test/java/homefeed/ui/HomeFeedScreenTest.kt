package homefeed.ui

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.banner.graceperiod.Events
import app.di.modules.HomeFeedViewModel
import app.discover.BillingEventsPublisher
import app.discover.DiscoverFilter
import app.graphql.schema.BannerState
import app.graphql.schema.FooterEvent
import app.graphql.schema.GraphQlType
import app.graphql.schema.HomeFeedEvent
import app.graphql.schema.HomeFeedNavigationState
import app.graphql.schema.HomeState
import com.pelmerel.app.designsystem.AppTheme
import discover.HomeFeedInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 21: the native Discover screen as DiscoverFragment builds it on HomeFeedViewModel: the feed
 * loads on start, its sections show, and the user's taps go back to the feed interactor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /** Plays the home feed interactor: records the events and streams the states it is given. */
    private class Interactor(start: HomeState) : HomeFeedInteractor {
        val states = MutableStateFlow(start)
        val events = mutableListOf<Any?>()
        override fun observe(scope: CoroutineScope): StateFlow<HomeState> = states
        override fun reset() = Unit
        override fun emit(event: Any?) {
            events += event
        }
    }

    private fun show(interactor: Interactor) {
        val viewModel = HomeFeedViewModel(interactor)
        compose.setContent {
            AppTheme {
                HomeFeedScreen(
                    viewModel.uiState.collectAsState().value,
                    viewModel.callbacks,
                    BillingEventsPublisher(false, false, false),
                ) {}
            }
        }
    }

    @Test
    fun feedLoadsShowsItsSectionsAndReportsTaps() {
        val interactor = Interactor(
            HomeState.default.copy(
                bannerState = BannerState.GracePeriodBannerState(true, "https://pay.example/update"),
                navigationState = HomeFeedNavigationState(listOf(DiscoverFilter.ALL_AUDIOBOOKS)),
            )
        )
        show(interactor)

        compose.onNodeWithText("Payment problem").assertExists()
        compose.onNodeWithText("All audiobooks").performClick()
        compose.waitForIdle()

        // On start the feed and the grace-period banner load.
        assertEquals(GraphQlType.Refresh.INSTANCE, interactor.events[0])
        assertEquals(Events.OnResume, interactor.events[1])
        assertTrue(FooterEvent.FooterNavigationClick(DiscoverFilter.ALL_AUDIOBOOKS) in interactor.events)
    }

    @Test
    fun aFailedFeedReloadsOnTheUsersTap() {
        val interactor = Interactor(HomeState.Error(HomeFeedEvent.Refresh))
        show(interactor)

        compose.onNodeWithText("Reload").performClick()
        compose.waitForIdle()

        assertEquals(2, interactor.events.count { it == GraphQlType.Refresh.INSTANCE })
    }
}
