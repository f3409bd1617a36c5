package interactors

/** The interactor registry under the name the start fragment injects. */
typealias InteractorProvider = app.router.events.InteractorFactory
