/*
 * Purchase contract that is also a LifecycleObserver, so an implementation can be registered with
 * a lifecycle. Its suspending methods take a Continuation and return Object, which is how Kotlin
 * suspend functions look from Java. The declared exceptions show what each step can fail on.
 */
package com.pelmerel.app.core.billing;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import kotlin.coroutines.Continuation;

public interface PurchaseManager extends LifecycleObserver {
    /**
     * The only method besides purchaseWithPromotion that declares AvailableProductsNotFound.
     */
    Object fetchAvailableProducts(Continuation continuation) throws BillingResponseErrorException.AvailableProductsNotFound, BillingResponseErrorException.BillingBaseOfferNotFoundException, BillingResponseErrorException.BillingClientNotFoundException, BillingResponseErrorException.BillingLibraryNotUpdated, BillingResponseErrorException.ProductDetailsQueryException;

    String getCurrentUserId();

    kotlinx.coroutines.flow.Flow getPurchaseFlow();

    LifecycleObserver getPurchaseViewModel();

    void release();

    /**
     * The only method that declares the user-id failures, BillingUserIdNotSet and
     * BillingMissingCurrentPurchaseUserIdException. It is also the only one that declares the
     * purchases-query, completed-purchases and purchase-not-allowed failures.
     */
    Object purchaseProduct(Activity activity, String str, String str2, Continuation continuation) throws BillingResponseErrorException.BillingBaseOfferNotFoundException, BillingResponseErrorException.BillingClientNotFoundException, BillingResponseErrorException.BillingCompletedPurchasesNotFound, BillingResponseErrorException.BillingLibraryNotUpdated, BillingResponseErrorException.BillingMissingCurrentPurchaseUserIdException, BillingResponseErrorException.BillingPurchaseNotAllowedException, BillingResponseErrorException.BillingUserIdNotSet, BillingResponseErrorException.ProductDetailsQueryException, BillingResponseErrorException.PurchasesQueryException;

    /**
     * The only method that declares PromotionalOfferNotFound.
     */
    Object purchaseWithPromotion(String str, String str2, Continuation continuation) throws BillingResponseErrorException.AvailableProductsNotFound, BillingResponseErrorException.BillingBaseOfferNotFoundException, BillingResponseErrorException.BillingClientNotFoundException, BillingResponseErrorException.BillingLibraryNotUpdated, BillingResponseErrorException.ProductDetailsQueryException, BillingResponseErrorException.PromotionalOfferNotFound;

    void setUserId(String str);

    Object startPurchaseFlow(Activity activity, Continuation continuation);
}
