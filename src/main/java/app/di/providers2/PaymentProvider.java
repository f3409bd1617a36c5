package app.di.providers2;

import diagnostics.AvailabilityCallback;
import app.metrics.StopwatchState;
import app.start.StartInteractorUtilities;
import app.startup2.AppStartUpMonitor;

public abstract class PaymentProvider implements q00.d_2 {
    /**
     * Returns the StartInteractorUtilities that CheckoutProvider takes, built from availability,
     * stopwatch and startup monitor.
     */
    public static StartInteractorUtilities providePayment(AvailabilityCallback availability, StopwatchState stopwatch, AppStartUpMonitor monitor) {
        return q00.c_2.d(
        AuthModule.INSTANCE.provideStartInteractorUtilities(availability, stopwatch, monitor));
    }
}
