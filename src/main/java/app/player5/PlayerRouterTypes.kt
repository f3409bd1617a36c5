package app.player5

/** The router that opens modals for a selected item, as the player router factory names it. */
typealias AudioPlayerExecutorProtocol = PlayerItemCallback

/** The player description presenter, as the player router factory names it. */
typealias PlaybackCoordinator = PlayerListener
