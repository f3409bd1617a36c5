package com.pelmerel.app.core.events;

import app.di.initializers.ApplicationInitializer;

/**
 * Declares no methods of its own; it only marks an ApplicationInitializer as an analytics sink.
 */
public interface AnalyticsEventSink extends ApplicationInitializer {
}
