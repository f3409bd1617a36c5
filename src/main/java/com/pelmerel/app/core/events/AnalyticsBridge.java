package com.pelmerel.app.core.events;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

public interface AnalyticsBridge {
    void setUserProperties(Map properties);

    Object callBridgeMethod(String str, ReadableMap readableMap, w10.d_2 continuation);

    /**
     * Accepts only AnalyticsEvent constants, and the map carries that event's properties.
     */
    void trackEvent(AnalyticsEvent analyticsEvent, Map map);

    r20.f_2 observeEvents();

    void updateConfig(ReadableMap readableMap);
}
