/*
 * Static member-injection helpers for NewMainActivity. One stores a StopwatchState in
 * appMetricsProvider and the other a Navigator in branchRetryStarter; each assignment replaces any
 * earlier value.
 */
package app.startup;

import app.branch.Navigator;
import app.metrics.StopwatchState;
import com.pelmerel.app.startup.NewMainActivity;

public abstract class MainActivityBinder {
    public static void injectViewModel(NewMainActivity newMainActivity, StopwatchState stopwatchState) {
        newMainActivity.appMetricsProvider = stopwatchState;
    }

    public static void injectSettingsRepository(NewMainActivity newMainActivity, Navigator navigator) {
        newMainActivity.branchRetryStarter = navigator;
    }
}
