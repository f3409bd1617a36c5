/*
 * Injection entry point for BigBoldBetBannerView, called by HomeReactBaseView's inject.
 */
package com.pelmerel.app.home.react;

public interface HomeReactInjector {
    void injectView(BigBoldBetBannerView bigBoldBetBannerView);
}
