package app.player6

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

/** The analytics call under the names the player's analytics tracker passes. */
internal fun AnalyticsBridge.trackEvent(kind: AnalyticsEvent, payload: Map<String, Any?>) = trackEvent(kind, payload)
