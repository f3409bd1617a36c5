/*
 * A static setter that stores the HomeBannerContract interactor directly in a
 * BigBoldBetBannerView's field.
 */
package com.pelmerel.app.home.react;

import app.events.tracking.HomeBannerContract;

public abstract class HomeReactBindings {
    public static void bindHandler(BigBoldBetBannerView view, HomeBannerContract interactor) {
        view.interactor = interactor;
    }
}
