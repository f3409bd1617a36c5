/*
 * Analytics contract: trackEvent takes an AnalyticsEvent plus a property map, callBridgeMethod has
 * a suspending shape (Continuation parameter), and observeEvents returns a coroutine Flow.
 */
package com.pelmerel.app.core.events;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

public interface AnalyticsBridge {
    void setUserProperties(Map<String, Object> properties);

    Object callBridgeMethod(String str, ReadableMap readableMap, kotlin.coroutines.Continuation continuation);

    void trackEvent(AnalyticsEvent analyticsEvent, Map<String, ? extends Object> map);

    kotlinx.coroutines.flow.Flow observeEvents();

    void updateConfig(ReadableMap readableMap);
}
