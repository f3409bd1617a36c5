/*
 * Injector that BaseReceiver obtains from the receiver component and calls once per receiver
 * instance.
 */
package app.di;

import com.pelmerel.RecommendationsNotificationPublisher;

public interface RecommendationsReceiverInjector {
    void inject(RecommendationsNotificationPublisher recommendationsNotificationPublisher);
}
