/*
 * Supplies a TokenRegistrar from BillingModule.INSTANCE.provideVerifySubscriptionPurchaseTracer,
 * which receives the PurchaseVerifier2 together with the analytics bridge and the trace logger.
 */
package app.billing.di;

import app.billing2.PurchaseVerifier2;
import app.billing2.TokenRegistrar;
import app.tracing.TraceLogger;
import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class CheckoutModule implements dagger.internal.Factory {
    public static TokenRegistrar provide(PurchaseVerifier2 verifySubscriptionPurchaseUseCase, AnalyticsBridge analyticsBridge, TraceLogger traceLogger) {
        Object provideVerifySubscriptionPurchaseTracer = BillingModule.INSTANCE.provideVerifySubscriptionPurchaseTracer(verifySubscriptionPurchaseUseCase, analyticsBridge, traceLogger);
        // The null check runs first, so a null provider result surfaces as NullPointerException
        // rather than as a null injection.
        return (TokenRegistrar) dagger.internal.Preconditions.checkNotNullFromProvides(provideVerifySubscriptionPurchaseTracer);
    }
}
