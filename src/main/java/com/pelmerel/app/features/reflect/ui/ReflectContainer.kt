/*
 * Builds the visible page list from the state, keeps the selected index in saved state, reports
 * every selection to the listener and turns taps and holds into index changes, a close, or a pause
 * flag. The index is the only state here, and every part reads it: the background, the progress
 * row and the page body.
 */
package com.pelmerel.app.features.reflect.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.reflect.ui.PageProgress
import app.reflect.ui.ReflectLifecycle
import app.reflect.ui.reflectGestures

/**
 * The recap's story: one page at a time on its background, a progress bar per page, and a close
 * button. A tap on the right moves on (past the last page the story ends), on the left goes back;
 * holding pauses the story. The video page is left out when its video failed.
 */
@Composable
fun ReflectContainer(
    state: ReflectState.Default,
    listener: ReflectLifecycle,
    modifier: Modifier = Modifier,
) {
    // The list is filtered again on each recomposition, so the index always points into the
    // filtered list. For example, with pages A, B, video, C, D and the skip flag set, index 2 is C
    // and lastIndex is 3.
    val pages = if (state.shouldSkipVideoPage) state.pages.filterNot { it is ReflectPage.CreatorVideoPage } else state.pages
    // rememberSaveable keeps the index through configuration changes and saved-state restores. A
    // new story starts at 0.
    var current by rememberSaveable { mutableIntStateOf(0) }
    // An empty list, or an index past a list that has since shrunk, draws nothing. The return
    // comes before the effect, so no selection is reported in that case either.
    val page = pages.getOrNull(current) ?: return
    // Keyed on the index, so it runs once on entry and again on each change. It passes whether the
    // index is the last one, so with 4 pages index 3 reports (3, true).
    LaunchedEffect(current) { listener.onSelectionChanged(current, current == pages.lastIndex) }

    // Left stops at 0. Right on the last page calls close instead of moving on. A hold reports the
    // opposite of held, so pressing sends false and releasing sends true.
    Box(
        modifier = modifier.reflectGestures(
            onLeft = { if (current > 0) current-- },
            onRight = { if (current < pages.lastIndex) current++ else listener.close() },
            onHold = { held -> listener.onStateChanged(!held) },
        ),
    ) {
        Image(
            painter = painterResource(page.backgroundRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Bars up to and including the current page are full and later ones are empty,
                // with nothing in between. With current 1 of 4 pages, the bars read 1, 1, 0, 0.
                pages.indices.forEach { index ->
                    PageProgress(progress = if (index <= current) 1f else 0f, modifier = Modifier.weight(1f))
                }
                IconButton(onClick = { listener.close() }) { ReflectComposableSingletons.`lambda-1`() }
            }
            // The page takes the height left below the progress row.
            ReflectPage(page, Modifier.weight(1f))
        }
    }
}
