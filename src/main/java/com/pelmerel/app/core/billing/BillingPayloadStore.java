package com.pelmerel.app.core.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.Map;

/**
 * Product details keyed by product id.
 */
public interface BillingPayloadStore {
    Map<String, ProductDetails> getPayload();

    void setPayload(Map<String, ProductDetails> map);
}
