package app.player.media

import app.player6.AnalyticsTracker
import com.pelmerel.app.core.events.EventsPublisher
import com.pelmerel.app.core.events.EventsService

// The player's media parts under the names the object graph's player module provides them by.

/** The player screen's facade, as the media view model takes it. */
typealias PlayerFacade = app.player6.EpisodePlaybackEvents

/** The playback events of the item being played, as the player view model takes them. */
typealias MediaEventsInteractor = app.player6.PodcastPlaybackEvents

/** Reports the player's ads, items and queue to analytics. */
typealias MediaEventsHelper = app.player6.AudioPlayerCallbacks

fun MediaEventsHelperImpl(eventsService: EventsService, eventsPublisher: EventsPublisher): MediaEventsHelper =
    AnalyticsTracker(eventsService, eventsPublisher)

/** The facade over the player, comments, queue and media events interactors. */
typealias PlayerFacadeImpl = app.player6.PlayerViewModel2
