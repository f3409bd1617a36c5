package app.di.initializers;

import app.analytics3.AnalyticsListener;
import app.analytics3.AnalyticsTracker;
import app.promotions.PromotionalOffersProvider;
import com.pelmerel.app.core.events.AnalyticsEventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProviderModule implements Factory<AppInitializers> {
    /**
     * The four arguments go to provideInitializers in this order; the cast throws
     * ClassCastException unless the result is an AppInitializers.
     */
    public static AppInitializers provide(PromotionalOffersProvider registrar, AnalyticsTracker ugcAnalyticsLogger, AnalyticsListener analyticsFacade, AnalyticsEventSink chatParticipantManager) {
        Object provideInitializers = AppInitializersModule.INSTANCE.provideInitializers(registrar, ugcAnalyticsLogger, analyticsFacade, chatParticipantManager);
        return (AppInitializers) Preconditions.checkNotNullFromProvides(provideInitializers);
    }
}
