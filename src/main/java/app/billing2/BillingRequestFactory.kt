package app.billing2

import app.billing3.ObfuscatedIdentifiers
import com.android.billingclient.api.AccountIdentifiers

interface BillingRequestFactory {
   /**
    * Builds the billing identifiers for one user id from the current purchase's identifiers.
    */
   fun createBillingFlow(userId: String, accountIdentifiers: AccountIdentifiers?): ObfuscatedIdentifiers
}
