package app.player.state3

import media.carousel.ui.PlayerEventListener

/**
 * The player events of the media card: play state, quality, page and full-screen changes.
 */
interface CardLayoutMode : PlayerEventListener
