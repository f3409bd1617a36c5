/*
 * Static Dagger provider that builds StartInteractorUtilities from the availability callback,
 * stopwatch state and start-up monitor by delegating to AuthModule.INSTANCE; a null result from
 * the module throws instead of being injected.
 */
package app.di.providers2;

import diagnostics.AvailabilityCallback;
import app.metrics.StopwatchState;
import app.start.StartInteractorUtilities;
import app.startup2.AppStartUpMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentProvider implements Factory {
    public static StartInteractorUtilities providePayment(AvailabilityCallback availability, StopwatchState stopwatch, AppStartUpMonitor monitor) {
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideStartInteractorUtilities(availability, stopwatch, monitor));
    }
}
