/*
 * Static setters that write injected dependencies straight into the fields of a
 * NavigationContainerView, one field per method; each call replaces the earlier value.
 */
package com.pelmerel.app.features.library.react;

import app.analytics3.AnalyticsTracker;
import app.library2.LibraryScreen;

public abstract class LibraryReactBindings {

    public static void bindStore(NavigationContainerView view, AnalyticsTracker featuresManager) {
        view.featuresManager = featuresManager;
    }

    public static void bindHandler(NavigationContainerView view, LibraryScreen interactor) {
        view.interactor = interactor;
    }
}
