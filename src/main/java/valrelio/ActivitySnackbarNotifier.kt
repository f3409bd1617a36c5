/*
 * Turns a TrackingEvent into a configured snackbar and shows it on the host activity.
 * showNotification maps the event through snackbarFor to one builder factory. Each factory sets
 * the message, optional action text with a click handler, and the default style. The queue action
 * navigates through the injected wrapper, while the bookmarks, podcasts and audiobooks actions go
 * through the TabNavigator object.
 */
package valrelio

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.di.MainTab
import app.di.RouteName
import app.di.TabNavigator
import app.content2.ContentType
import app.content2.ScreenTabsChange
import app.homefeed2.TrackingEvent
import app.navigation3.AppNavigationDelegateWrapper
import com.pelmerel.R
import com.pelmerel.app.designsystem.SnackbarData
import com.pelmerel.app.designsystem.StatusVariant

/**
 * Shows a snackbar on the activity for each notification type.
 */
class ActivitySnackbarNotifier(
    private val activity: FragmentActivity,
    private val appNavigationDelegateWrapper: AppNavigationDelegateWrapper,
) : SettingsBridgeKey {

    /**
     * This when is used as an expression with no else, so it must cover every TrackingEvent, and a
     * new event value needs a branch here before the code compiles.
     */
    private fun snackbarFor(resources: Resources, type: TrackingEvent): SnackbarData.Builder {
        return when (type) {
            TrackingEvent.ADDED_TO_QUEUE -> addedToQueueSnackbar(resources)
            TrackingEvent.EPISODE_SAVED -> episodeSavedSnackbar(resources)
            TrackingEvent.PODCAST_FOLLOWED -> podcastFollowedSnackbar(resources)
            TrackingEvent.AUDIOBOOK_ADDED_TO_LIBRARY -> audiobookAddedSnackbar(resources)
            // Playback failures share the generic error snackbar, which has no action button.
            TrackingEvent.PLAYBACK_FAILED, TrackingEvent.GENERIC_ERROR -> genericErrorSnackbar(resources)
        }
    }

    private fun addedToQueueSnackbar(resources: Resources) =
        SnackbarData.Builder()
            .setMessage(resources.getString(R.string.featurePlayerQueue_addedToQueue))
            .setActionButtonText(resources.getString(R.string.seeList))
            .setOnActionButtonClicked {
                // Opens the player with the queue shown. This lambda captures the wrapper, while
                // the action objects below use no instance state.
                appNavigationDelegateWrapper.navigateToPlayer(queue = true, openPlayer = true)
            }
            .setSnackbarStyleConfiguration(StatusVariant.DEFAULT)

    private fun episodeSavedSnackbar(resources: Resources) =
        SnackbarData.Builder()
            .setMessage(resources.getString(R.string.addedToSavedEpisodes))
            .setActionButtonText(resources.getString(R.string.seeList))
            .setOnActionButtonClicked(OpenBookmarksAction)
            .setSnackbarStyleConfiguration(StatusVariant.DEFAULT)

    private fun genericErrorSnackbar(resources: Resources) =
        SnackbarData.Builder()
            .setMessage(resources.getString(R.string.somethingWentWrong))
            .setSnackbarStyleConfiguration(StatusVariant.DEFAULT)

    /**
     * The podcast and audiobook snackbars share message and action text. Only their handlers
     * differ, in the content type emitted for the home tab.
     */
    private fun podcastFollowedSnackbar(resources: Resources) =
        SnackbarData.Builder()
            .setMessage(resources.getString(R.string.addedToLibrary))
            .setActionButtonText(resources.getString(R.string.seeList))
            .setOnActionButtonClicked(OpenPodcastsAction)
            .setSnackbarStyleConfiguration(StatusVariant.DEFAULT)

    private fun audiobookAddedSnackbar(resources: Resources) =
        SnackbarData.Builder()
            .setMessage(resources.getString(R.string.addedToLibrary))
            .setActionButtonText(resources.getString(R.string.seeList))
            .setOnActionButtonClicked(OpenAudiobooksAction)
            .setSnackbarStyleConfiguration(StatusVariant.DEFAULT)

    /**
     * These action objects implement Function0 so the builder can take them as a () -> Unit.
     * Bookmarks navigate by route name with no tab.
     */
    private object OpenBookmarksAction : Function0<Unit> {
        override fun invoke() {
            TabNavigator.navigateTo(
                tab = null,
                routeName = RouteName.BOOKMARKS,
                null
            )
        }
    }

    private object OpenPodcastsAction : Function0<Unit> {
        override fun invoke() {
            val navigator = TabNavigator
            // Switches to the home tab first, then emits the change naming the home tab and the
            // podcast content type.
            navigator.switchTab(MainTab.HOME)
            navigator.emitTabsChange(
                ScreenTabsChange(
                    tab = MainTab.HOME,
                    contentType = ContentType.PODCAST
                )
            )
        }
    }

    private object OpenAudiobooksAction : Function0<Unit> {
        override fun invoke() {
            val navigator = TabNavigator
            // Same order as the podcast action, but with the audiobook content type.
            navigator.switchTab(MainTab.HOME)
            navigator.emitTabsChange(
                ScreenTabsChange(
                    tab = MainTab.HOME,
                    contentType = ContentType.AUDIOBOOK
                )
            )
        }
    }

    override fun showNotification(type: TrackingEvent) {
        // Resources are read from the activity at call time, and the built snackbar is shown on
        // that same activity.
        snackbarFor(activity.resources, type).show(activity)

    }
}
