/*
 * Static member-injection helpers that write an AnalyticsTracker into a DiscoverFragment's
 * featuresManager field and an EventTracker into its impressionTrackingService field. Those fields
 * must stay assignable from this package, and each call overwrites any earlier value.
 */
package app.fragment;

import app.analytics3.AnalyticsTracker;
import app.impression.EventTracker;
import com.pelmerel.fragments.DiscoverFragment;

public abstract class DiscoverFragmentBinder {

    public static void injectUserSession(DiscoverFragment discoverFragment, AnalyticsTracker analyticsTracker) {
        discoverFragment.featuresManager = analyticsTracker;
    }

    public static void injectDownloadPreferences(DiscoverFragment discoverFragment, EventTracker eventTracker) {
        discoverFragment.impressionTrackingService = eventTracker;
    }
}
