package com.pelmerel.app.player

/** Where in the app playback starts, under the home feed card's name for it. */
typealias PlayerSource = PlayerPlacement
