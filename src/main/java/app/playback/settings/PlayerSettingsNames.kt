package app.playback.settings

/** The player's settings under the name the graph's player module takes them by. */
typealias PlayerSettingsRepository = PlayerSettings
