package seekbar

/** The seek bar's interactor, as the player interactor module names it. */
typealias DescriptionEvents = app.core.di.AppEntryPoint
