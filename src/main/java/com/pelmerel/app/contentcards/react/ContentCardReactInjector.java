package com.pelmerel.app.contentcards.react;

/**
 * Member-injection entry point for RNContentCardsLayout, which the view's component implements.
 */
public interface ContentCardReactInjector {
    void injectRNContentCardsLayout(RNContentCardsLayout rNContentCardsLayout);
}
