/*
 * Static Dagger provider that returns the CountryCodeInteractor built by
 * AuthModule.INSTANCE.provideAuthFlowEvents from the player queue, country code repository,
 * router, stopwatch and events publisher.
 */
package app.di.providers2;

import app.metrics.StopwatchState;
import app.settings2.PlayerQueue;

import location.CountryCodeRepository;
import location.selector.CountryCodeInteractor;
import location.selector.EventsPublisher;
import location.selector.LocationSelectorRouter2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionProvider implements Factory {
    public static CountryCodeInteractor provideSubscription(PlayerQueue playerQueue, CountryCodeRepository geoCache, LocationSelectorRouter2 router, StopwatchState stopwatch, EventsPublisher events) {
        // The router and publisher come from FragmentProvider and EventProvider in this package; a
        // null result throws.
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideAuthFlowEvents(playerQueue, geoCache, router, stopwatch, events));
    }
}
