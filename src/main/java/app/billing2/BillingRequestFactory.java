package app.billing2;

import app.billing3.ObfuscatedIdentifiers;
import com.android.billingclient.api.a_2;

public interface BillingRequestFactory {
   /**
    * Builds the request for one product id using the supplied a_2 client.
    */
   ObfuscatedIdentifiers createBillingFlow(String productId, a_2 client);
}
