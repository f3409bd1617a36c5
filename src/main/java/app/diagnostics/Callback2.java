/*
 * Extends AvailabilityCallback with a single onComplete notification.
 */
package app.diagnostics;

public interface Callback2 extends diagnostics.AvailabilityCallback {
    void onComplete();
}
