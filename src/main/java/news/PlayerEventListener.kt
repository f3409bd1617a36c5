package news

/** The news player's interactor, as the player interactor module names it. */
typealias PlayerEventListener = app.news.playback.PlayerEventListener
