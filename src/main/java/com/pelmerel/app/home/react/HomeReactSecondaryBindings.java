/*
 * Static setters that write an AnalyticsTracker and a TrackingMarker directly into
 * RNHomeFeedCardView's fields, one field per method.
 */
package com.pelmerel.app.home.react;

import app.analytics3.AnalyticsTracker;
import app.homefeed.TrackingMarker;

public abstract class HomeReactSecondaryBindings {

    public static void bindStore(RNHomeFeedCardView view, AnalyticsTracker featuresManager) {
        view.featuresManager = featuresManager;
    }

    public static void bindSink(RNHomeFeedCardView view, TrackingMarker interactor) {
        view.interactor = interactor;
    }
}
