package com.pelmerel.app.core.events

/**
 * The bridge's trackEvent under the parameter names that its Kotlin callers pass by name.
 */
fun AnalyticsBridge.trackEvent(eventName: AnalyticsEvent, params: Map<String, Any?>) =
    trackEvent(eventName, params)
