/*
 * Tracking contract: start with an Android Context, record events by name, and stop.
 */
package app.analytics.di;

import android.content.Context;

/**
 * Contract for analytics tracking.
 */
public interface AnalyticsTracker {
    void start(Context theContext);
    
    void stop();
    
    void trackEvent(String theEventName);
}
