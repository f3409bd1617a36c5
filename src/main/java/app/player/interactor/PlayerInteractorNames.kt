package app.player.interactor

/** The player's reactions and playback events, as the graph's player module hands them to the player facade. */
typealias PlayerInteractor = app.events5.ReactionEvents
