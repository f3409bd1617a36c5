package com.pelmerel.app.core.events

/**
 * The app's events service: the analytics bridge under the name that its users inject.
 */
interface EventsService : AnalyticsBridge
