package app.news.playback

import app.player.controller.Player
import app.queue.PlayerController

// The queue's and the player's flows under the names the news presenter reads them by.
internal fun PlayerController.playerEvents() = getPlaylistActions()

internal fun Player.getPlaybackStateFlow() = playbackStateFlow
