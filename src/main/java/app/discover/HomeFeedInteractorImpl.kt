package app.discover

/** The home feed's interactor, under the name the home-feed module builds it by. */
typealias HomeFeedInteractorImpl = HomeFeedInteractor
