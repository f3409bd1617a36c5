package com.pelmerel.app.core.billing

import com.android.billingclient.api.ProductDetails

/**
 * In-memory store of billing details; new entries are merged in and replace older ones by key.
 */
class ProductDetailsCache : BillingPayloadStore {
  private val details = mutableMapOf<String, ProductDetails>()

  override fun setPayload(newDetails: Map<String, ProductDetails>) {
    // Merges without clearing, so keys absent from newDetails keep their earlier values.
    getPayload().putAll(newDetails)
  }

  /**
   * This is the live backing map, so callers' changes alter the store.
   */
  override fun getPayload(): MutableMap<String, ProductDetails> {
    return details
  }
}
