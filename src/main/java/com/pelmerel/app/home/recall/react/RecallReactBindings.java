/*
 * Static setters that write an AnalyticsTracker and a RecallSectionContract straight into
 * RNRecallListView's fields; each call replaces the previous value.
 */
package com.pelmerel.app.home.recall.react;

import app.analytics3.AnalyticsTracker;
import app.recall2.RecallSectionContract;

public abstract class RecallReactBindings {

    public static void bindStore(RNRecallListView view, AnalyticsTracker featuresManager) {
        view.featuresManager = featuresManager;
    }

    public static void bindHandler(RNRecallListView view, RecallSectionContract interactor) {
        view.interactor = interactor;
    }
}
