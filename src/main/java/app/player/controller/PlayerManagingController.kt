package app.player.controller

/** The low-level player under the name the player router factory uses. */
typealias PlayerManagingController = Player
