package app.billing.di;

import app.audio.limiter.SessionRepository;
import com.pelmerel.app.core.billing.ProductFetcher;

public abstract class BillingServiceModule implements q00.d_2 {
    /**
     * Delegates to provideProductsRepository; the cast fails unless the result is a
     * ProductFetcher.
     */
    public static ProductFetcher provide(d9.b_2 apiClient, SessionRepository sessionRepository) {
        Object provideProductsRepository = BillingModule.INSTANCE.provideProductsRepository(apiClient, sessionRepository);
        return (ProductFetcher) q00.c_2.d(provideProductsRepository);
    }
}
