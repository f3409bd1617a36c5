package com.pelmerel.app.core.media

import app.cast.CastController
import app.dispatchers.AppScope
import app.player.controller.PlayerControl
import app.player.state.PlayerType
import app.theme.MediaQueueItem

// The engine's members in the forms the media service reads them.

internal val CastController.castState get() = getCastState()

internal val CastController.castPlayer get() = getCastPlayer()

/** Queue restores run off the main thread. */
internal fun AppScope.backgroundScope() = ioScope

internal fun PlayerControl.updatePlayerType(playerType: PlayerType) = setUiListener(playerType)

internal val MediaQueueItem.media get() = audioPlayerItem
