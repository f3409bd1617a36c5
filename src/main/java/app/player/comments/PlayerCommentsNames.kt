package app.player.comments

/** The player's comments, as the graph's player module hands them to the player facade. */
typealias PlayerCommentsInteractor = app.di.component.ScreenComponent
