package playback3

/** The queue's name for the player's lifecycle hook. */
typealias PlayerLifecycle = app.player.controller.PlayerLifecycle
