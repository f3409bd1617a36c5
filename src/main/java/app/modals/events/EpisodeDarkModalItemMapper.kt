package app.modals.events

/** The player item mapping under the name the home feed's router calls it by. */
typealias EpisodeDarkModalItemMapper = AudioPlayerItemMapper
