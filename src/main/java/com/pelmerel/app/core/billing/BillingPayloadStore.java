package com.pelmerel.app.core.billing;

import java.util.Map;

/**
 * A raw Map, so key and value types are not checked here.
 */
public interface BillingPayloadStore {
    Map getPayload();

    void setPayload(Map map);
}
