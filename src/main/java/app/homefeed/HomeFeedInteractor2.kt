package app.homefeed

import app.events2.EventChannel

/**
 * The legacy home-feed card interactor, as the legacy home-feed module provides it.
 */
interface HomeFeedInteractor2 : EventChannel
