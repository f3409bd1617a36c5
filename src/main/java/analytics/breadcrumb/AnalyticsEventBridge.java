/*
 * Forwards each analytics event and its Bundle unchanged to an EventConnector, always passing the
 * fixed first argument "clx".
 */
package analytics.breadcrumb;

import android.os.Bundle;

import connector.EventConnector;

public class AnalyticsEventBridge implements AnalyticsEventLogger
{
    private final EventConnector logger;

    public AnalyticsEventBridge(EventConnector logger)
    {
        this.logger = logger;
    }

    @Override
    public void logEvent(String eventName, Bundle bundle)
    {
        logger.logEvent("clx", eventName, bundle);
    }
}
