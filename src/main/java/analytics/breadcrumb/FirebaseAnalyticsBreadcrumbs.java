/*
 * Turns analytics events into breadcrumb strings. Once registerConnector has stored a
 * BreadcrumbConnector, each onEvent call serializes the event name and every Bundle entry to JSON
 * and records the result with a prefix. Events that arrive before registration are dropped
 * silently.
 */
package analytics.breadcrumb;

import android.os.Bundle;

import breadcrumbs.BreadcrumbConnector;
import breadcrumbs.ConnectorRegistration;
import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAnalyticsBreadcrumbs implements BreadcrumbListener, ConnectorRegistration
{
    /**
     * Builds an object with "name" and "parameters" members, for example event "login" with
     * method=email gives {"name":"login","parameters":{"method":"email"}}.
     */
    private static String toBreadcrumbJson(String eventName, Bundle bundle) throws JSONException
    {
        JSONObject breadcrumbJson = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet())
        {
            params.put(key, bundle.get(key));
        }
        breadcrumbJson.put("name", eventName);
        breadcrumbJson.put("parameters", params);
        return breadcrumbJson.toString();
    }

    /**
     * Set by registerConnector, and a later registration replaces it; it stays null until then.
     */
    private BreadcrumbConnector connector;

    @Override
    public void registerConnector(BreadcrumbConnector connector)
    {
        this.connector = connector;
        Logger.getLogger().debug("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onEvent(String eventName, Bundle bundle)
    {
        if (connector != null)
        {
            try
            {
                // Breadcrumbs from analytics events carry the "$A$:" prefix.
                connector.record("$A$:" + toBreadcrumbJson(eventName, bundle));
            }
            catch (JSONException exc)
            {
                // A serialization failure only logs a warning: the event is not recorded and no
                // exception reaches the caller.
                Logger.getLogger().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
