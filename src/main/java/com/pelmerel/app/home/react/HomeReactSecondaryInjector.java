/*
 * Injection entry point for RNHomeFeedCardView, called by HomeReactSecondaryBaseView's inject.
 */
package com.pelmerel.app.home.react;

public interface HomeReactSecondaryInjector {
    void injectView(RNHomeFeedCardView homeFeedCardView);
}
