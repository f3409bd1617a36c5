/*
 * Suspending product fetch; the Continuation receives the result.
 */
package com.pelmerel.app.core.billing;

import kotlin.coroutines.Continuation;

public interface ProductFetcher {
    Object fetchProducts(Continuation continuation);
}
