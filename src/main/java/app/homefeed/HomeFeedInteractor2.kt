package app.homefeed


/**
 * The legacy home-feed card interactor, as the legacy home-feed module provides it (the graph hands it to the
 * native card view model as its EventHandlerMarker).
 */
interface HomeFeedInteractor2 : EventHandlerMarker
