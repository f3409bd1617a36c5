package com.pelmerel.app.core.billing

import app.billing3.Subscription
import outcome.Either

/**
 * A Kotlin suspend function giving the product identifications or the failure.
 */
interface ProductFetcher {
    suspend fun fetchProducts(): Either<Throwable, List<Subscription.Identification>>
}
