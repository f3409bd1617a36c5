package com.pelmerel.app.core.billing

import com.android.billingclient.api.f_2

/**
 * In-memory store of billing details; new entries are merged in and replace older ones by key.
 */
class ProductDetailsCache : BillingPayloadStore<f_2> {
  private val details = mutableMapOf<String, f_2>()

  override fun setPayload(newDetails: Map<String, f_2>) {
    // Merges without clearing, so keys absent from newDetails keep their earlier values.
    getPayload().putAll(newDetails)
  }

  /**
   * This is the live backing map, so callers' changes alter the store.
   */
  override fun getPayload(): MutableMap<String, f_2> {
    return details
  }
}
