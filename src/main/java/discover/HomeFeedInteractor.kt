package discover

/** The home feed interactor as its view model holds it: the one the home-feed module builds. */
typealias HomeFeedInteractor = app.discover.HomeFeedInteractor
