package com.pelmerel.bridges

import app.audio.downloads.DownloadController
import app.dispatchers.AppScope
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.app.core.events.ScreenType
import kotlinx.coroutines.CoroutineScope

// The download calls under the names the audio cache module makes them by.

/** The app-lifetime scope the module forwards download events to JS in. */
internal val AppScope.appLaunch: CoroutineScope get() = mainScope

/** The screen a JS source string names, or null for one the app doesn't know. */
internal fun ScreenType.Companion.fromSource(source: String): ScreenType? = ScreenType.entries.firstOrNull { it.source == source }

/** Downloads the item with no extra event parameters. */
internal fun DownloadController.download(item: AudioPlayerItem, contentType: String?, audioOnly: Boolean) =
    downloadItem(item, contentType, audioOnly, emptyMap())
