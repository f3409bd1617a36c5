package app.audioplayer

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

/** The analytics call under the names the player's event reporter passes. */
internal fun AnalyticsBridge.trackEvent(event: AnalyticsEvent, params: Map<String, Any?>) = trackEvent(event, params)
