package app.di.initializers;

import app.analytics3.AnalyticsListener;
import app.analytics3.AnalyticsTracker;
import app.promotions.PromotionsRouter;
import com.pelmerel.app.core.events.AnalyticsEventSink;

public abstract class ProviderModule implements q00.d_2 {
    /**
     * The four arguments go to provideInitializers in this order; the cast throws
     * ClassCastException unless the result is an Initializers.
     */
    public static Initializers provide(PromotionsRouter registrar, AnalyticsTracker ugcAnalyticsLogger, AnalyticsListener analyticsFacade, AnalyticsEventSink chatParticipantManager) {
        Object provideInitializers = AppInitializersModule.INSTANCE.provideInitializers(registrar, ugcAnalyticsLogger, analyticsFacade, chatParticipantManager);
        return (Initializers) q00.c_2.d(provideInitializers);
    }
}
