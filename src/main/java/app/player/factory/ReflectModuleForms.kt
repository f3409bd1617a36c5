package app.player.factory

import app.story.StoryAnalyticsTracker
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.EventsService

/** The story tracker over the analytics bridge the module is handed (events service adds nothing to it). */
internal fun StoryAnalyticsTracker(eventsService: AnalyticsBridge) =
    StoryAnalyticsTracker(eventsService as? EventsService ?: object : EventsService, AnalyticsBridge by eventsService {})
