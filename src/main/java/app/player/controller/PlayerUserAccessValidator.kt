package app.player.controller

/**
 * The play buttons' factories name the access check by its role; it is the [PlaybackSourceFactory].
 */
typealias PlayerUserAccessValidator = PlaybackSourceFactory
