/*
 * Supplies a PurchaseVerifier by handing the session repository, remote profile repository and
 * analytics bridge to BillingModule.INSTANCE.providePrePurchaseValidator. SubscriptionModule in
 * this package takes a PurchaseVerifier as one of its inputs.
 */
package app.billing.di;

import app.audio.limiter.SessionRepository;
import app.billing2.PurchaseVerifier;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.core.profile.ProfileRemoteRepository;

public abstract class ProfileModule implements dagger.internal.Factory {
    public static PurchaseVerifier provide(SessionRepository sessionRepository, ProfileRemoteRepository profileRemoteRepository, AnalyticsBridge analyticsBridge) {
        Object providePrePurchaseValidator = BillingModule.INSTANCE.providePrePurchaseValidator(sessionRepository, profileRemoteRepository, analyticsBridge);
        // A null from the provider throws NullPointerException before the cast.
        return (PurchaseVerifier) dagger.internal.Preconditions.checkNotNullFromProvides(providePrePurchaseValidator);
    }
}
