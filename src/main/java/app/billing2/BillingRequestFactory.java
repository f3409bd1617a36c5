package app.billing2;

import app.billing3.ObfuscatedIdentifiers;
import com.android.billingclient.api.BillingClient;

public interface BillingRequestFactory {
   /**
    * Builds the request for one product id using the supplied BillingClient client.
    */
   ObfuscatedIdentifiers createBillingFlow(String productId, BillingClient client);
}
