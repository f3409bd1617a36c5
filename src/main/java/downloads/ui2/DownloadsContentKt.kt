/*
 * Builds the downloads screen as one scrolling list: a tab bar, then the downloads still in
 * progress, then the finished downloads, then an empty-state panel. All of it comes from the same
 * DownloadListUIState. DownloadsContent drives the list and calls three LazyListScope extensions
 * in a fixed order. Each extension keeps only the entries whose representingDownloadsTab equals
 * state.currentTab. Tab changes and explore taps go out through DownloadsTabCallbacks, and the
 * only state the list holds is its scroll position.
 */
package downloads.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DismissDirection
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.factory.DiscoverTab
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.MediumTextButton
import app.designsystem.buttons.TextButton
import app.theme2.AppColorsLocal
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import com.pelmerel.R
import downloads.ui.DownloadListItemUIState
import downloads.ui.DownloadListUIState
import downloads.ui.DownloadState
import kotlinx.collections.immutable.toImmutableSet

/**
 * Renders the screen from one state snapshot, and each recomposition with new state filters the
 * sections again from scratch.
 */
@Composable
fun DownloadsContent(
    state: DownloadListUIState,
    callbacks: DownloadsTabCallbacks,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition when the download list or the
    // selected tab changes.
    val lazyListState = rememberLazyListState()

    LazyColumn(
        state = lazyListState,
        modifier = modifier
            .fillMaxSize()
            .background(color = AppColorsLocal.current.background)
    ) {
        // The tab bar is an ordinary first item, so it scrolls away with the content instead of
        // staying pinned.
        item {
            // The bar works in integer positions: currentTab.index goes in, and fromIndex turns
            // the chosen position back into a DiscoverTab for the callback, so those two mappings
            // must stay inverse to each other.
            DownloadsTabsBar(
                selectedTab = state.currentTab.index,
                onTabSelected = { tab -> callbacks.onTabSelected(DiscoverTab.fromIndex(tab)) }
            )
        }
        // The call order sets the on-screen order of the sections, and each call adds nothing when
        // its filter matches no entry.
        itemsDownloading(state)
        showDownloadedItems(state)
        emptyDownloads(state, callbacks)
    }
}

/**
 * Centred panel shown when the current tab has no downloads; its icon, title, message and button
 * label all follow state.currentTab.
 */
@Composable
private fun DownloadsEmpty(state: DownloadListUIState, callbacks: DownloadsTabCallbacks, modifier: Modifier = Modifier){
    Column(
        modifier = modifier.padding(LocalSpaces.current.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_download_regular),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(36.dp),
            tint = AppColorsLocal.current.primary
        )
        // None of these three when expressions has an else branch, so each must name every
        // DiscoverTab value. Adding a tab value means adding a branch to all three, or the file
        // does not compile.
        val title = when (state.currentTab) {
            DiscoverTab.PODCASTS -> stringResource(R.string.downloadsEmptyEpisodesTitle)
            DiscoverTab.AUDIOBOOKS -> stringResource(R.string.downloadsEmptyAudiobooksTitle)
        }
        val message = when (state.currentTab) {
            DiscoverTab.PODCASTS -> stringResource(R.string.downloadsEmptyEpisodesMessage)
            DiscoverTab.AUDIOBOOKS -> stringResource(R.string.downloadsEmptyAudiobooksMessage)
        }
        Text(
            text = title,
            modifier = Modifier.padding(bottom = LocalSpaces.current.small),
            color = AppColorsLocal.current.text,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.heading1
        )

        Text(
            text = message,
            modifier = Modifier.padding(bottom = LocalSpaces.current.medium),
            color = AppColorsLocal.current.secondaryText,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body2
        )
        // Joins the explore string and the tab name with a space and lowercases only the tab name.
        // Kotlin's lowercase() ignores the device locale, so the result does not change with the
        // device language.
        val buttonText = when (state.currentTab) {
            DiscoverTab.PODCASTS -> {
                "${stringResource(R.string.explore)} ${stringResource(R.string.podcastsTab).lowercase()}"
            }
            DiscoverTab.AUDIOBOOKS -> {
                "${stringResource(R.string.explore)} ${stringResource(R.string.audiobooksTab).lowercase()}"
            }
        }
        // Passes the tab on screen so the explore target matches the empty tab the user is looking
        // at.
        TextButton(
            text = buttonText,
            onClick = {
                callbacks.onExploreClicked(state.currentTab)
            },
            colors = ButtonsDefaults.textButtonColors(contentColor = AppColorsLocal.current.highlight)
        )
    }
}

/**
 * Shared action for section headers. PaddingValues leaves end at zero, so the label reaches the
 * right edge of the header's padding.
 */
@Composable
private fun DownloadsHeaderSectionAction(text: String, onClick: () -> Unit) {
    MediumTextButton(
        text = text,
        onClick = onClick,
        colors = ButtonsDefaults.textButtonColors(
            contentColor = AppColorsLocal.current.accent
        ),
        textStyle = LocalTypography.current.label,
        contentPadding = PaddingValues(
            start = LocalSpaces.current.xSmall,
            top = LocalSpaces.current.xSmall,
            bottom = LocalSpaces.current.xSmall
        )
    )
}

@Composable
private fun DownloadsHeaderSectionItemsDownloaded(modifier: Modifier = Modifier) {
    // The opaque background keeps rows beneath from showing through the header.
    Text(
        text = stringResource(R.string.downloaded),
        modifier = modifier
            .fillMaxWidth()
            .background(AppColorsLocal.current.background)
            .padding(
                start = LocalSpaces.current.medium,
                top = LocalSpaces.current.medium,
                end = LocalSpaces.current.medium,
                bottom = LocalSpaces.current.small
            ),
        color = AppColorsLocal.current.secondaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTypography.current.label
    )
}

@Composable
private fun DownloadsHeaderSectionItemsDownloading(items: List<DownloadListItemUIState>, modifier: Modifier = Modifier) {
    // The label takes weight(1f), so a long translation is ellipsized before it can push the
    // action button off the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppColorsLocal.current.background)
            .padding(
                start = LocalSpaces.current.medium,
                top = LocalSpaces.current.medium,
                end = LocalSpaces.current.medium,
                bottom = LocalSpaces.current.small
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.currentlyDownloading),
            modifier = Modifier.weight(1f),
            color = AppColorsLocal.current.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.label
        )

        // Pause/Resume all button
        if (items.any { it.progressState.state == DownloadState.PAUSED }) {
            // A single paused entry is enough to switch the action to resume. For example, two
            // downloading and one paused shows resume-all, while three downloading shows
            // pause-all.
            DownloadsHeaderSectionAction(
                text = stringResource(R.string.resumeAllDownloads),
                onClick = { }
            )
        } else {
            DownloadsHeaderSectionAction(
                text = stringResource(R.string.pauseAllDownloads),
                onClick ={ }
            )
        }
    }
}

/**
 * The check counts downloads in every state, so the panel appears only when the current tab has no
 * entries at all.
 */
private fun LazyListScope.emptyDownloads(
    state: DownloadListUIState,
    callbacks: DownloadsTabCallbacks
) {
    val noEpisodesInThisTab = state.downloads.filter { it.representingDownloadsTab == state.currentTab }.isEmpty()
    if (noEpisodesInThisTab) {
        item {
            // fillParentMaxWidth sizes the panel to the LazyColumn's width, which a plain
            // fillMaxWidth inside a lazy item would not guarantee.
            DownloadsEmpty(state = state, callbacks = callbacks, modifier = Modifier.fillParentMaxWidth())
        }
    }
}

/**
 * Adds a header and one row per download in the current tab whose state is DOWNLOADED.
 */
private fun LazyListScope.showDownloadedItems(state: DownloadListUIState) {
    val completedDownloads = state.downloads
        .filter { it.representingDownloadsTab == state.currentTab && it.progressState.state == DownloadState.DOWNLOADED }

    // Rows are keyed by download id, so each row's swipe state stays with its download as entries
    // move. Ids must be unique across the whole list, because duplicate keys make LazyColumn
    // throw. This section and the in-progress one filter on different states, so no download lands
    // in both.
    if (completedDownloads.isNotEmpty()) {
        // Add "Downloaded" header
        item {
            DownloadsHeaderSectionItemsDownloaded()
        }

        // Add downloaded items
        items(
            count = completedDownloads.size,
            key = { completedDownloads[it].id },
            contentType = { null }) {
            // The anchor set allows only an end-to-start swipe on finished rows.
            SwipeableDownloadItem(
                itemUIState = completedDownloads[it],
                swipeableStateAnchors  = setOf(DismissDirection.EndToStart).toImmutableSet()
            )
        }
    }
}

/**
 * Adds a header and one row per download in the current tab whose state is DOWNLOADING or PAUSED.
 * Both states share one section and are told apart only by the header action.
 */
private fun LazyListScope.itemsDownloading(state: DownloadListUIState) {
    val activeDownloads = state.downloads
        .filter {
            it.representingDownloadsTab == state.currentTab &&
                    (it.progressState.state == DownloadState.DOWNLOADING ||
                            it.progressState.state == DownloadState.PAUSED)
        }

    // The header receives the same filtered list, so its pause/resume choice reflects only this
    // tab's active downloads.
    if (activeDownloads.isNotEmpty()) {
        // Add "Currently downloading" header
        item {
            DownloadsHeaderSectionItemsDownloading(items = activeDownloads)
        }

        // Add downloading items
        items(
            count = activeDownloads.size,
            key = { activeDownloads[it].id },
            contentType = { null }) {
            // In-progress rows get the same end-to-start-only swipe as finished rows.
            SwipeableDownloadItem(
                itemUIState = activeDownloads[it],
                swipeableStateAnchors  = setOf(DismissDirection.EndToStart).toImmutableSet()
            )
        }
    }
}
