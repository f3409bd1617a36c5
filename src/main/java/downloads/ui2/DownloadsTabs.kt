package downloads.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ads.factory.DiscoverTab
import app.ads.factory.TopNavigationBarState
import android.content.res.Resources
import app.react.DateTimeUtils
import app.theme2.AppColorsLocal
import com.pelmerel.R
import downloads.ui.DownloadListItemUIState
import downloads.ui.DownloadListUIState
import swipe.DismissDirections

/** What the downloads screen reports: a tab picked in the tabs bar and the empty tab's explore button. */
interface DownloadsTabCallbacks {
    fun onTabSelected(tab: DiscoverTab?)

    fun onExploreClicked(tab: DiscoverTab)
}

/** The downloads screen: the top bar with its back button over the tabbed list. */
@Composable
fun DownloadsTabs(
    topBarState: TopNavigationBarState,
    backHandler: Callback2,
    state: DownloadListUIState,
    callbacks: DownloadsTabCallbacks,
) {
    Column {
        TopNavigationBar(state = topBarState, callbacks = backHandler)
        DownloadsContent(state = state, callbacks = callbacks)
    }
}

/** One tab a DiscoverTab, in index order; a click passes the tab's index. */
@Composable
fun DownloadsTabsBar(selectedTab: Int, onTabSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = modifier,
        backgroundColor = AppColorsLocal.current.background,
        contentColor = AppColorsLocal.current.primary,
    ) {
        DiscoverTab.entries.forEach { tab ->
            Tab(
                selected = tab.index == selectedTab,
                onClick = { onTabSelected(tab.index) },
                text = {
                    Text(
                        stringResource(
                            when (tab) {
                                DiscoverTab.PODCASTS -> R.string.podcastsTab
                                DiscoverTab.AUDIOBOOKS -> R.string.audiobooksTab
                            },
                        ),
                    )
                },
            )
        }
    }
}

/** [SwipeableDownloadItem] with the parameter names the download list passes. */
@JvmName("swipeableDownloadItemOf")
@Composable
fun SwipeableDownloadItem(itemUIState: DownloadListItemUIState, swipeableStateAnchors: DismissDirections) =
    SwipeableDownloadItem(state = itemUIState, dismissDirections = swipeableStateAnchors)

/** [DateTimeUtils.formatEpoch] with the argument names the download rows pass. */
internal fun DateTimeUtils.formatEpoch(context: Resources, epoch: Double, pattern: DateTimeUtils.DatePattern): String =
    formatEpoch(resources = context, epoch = epoch, dateFormatPattern = pattern)
