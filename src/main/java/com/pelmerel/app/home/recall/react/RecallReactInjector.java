/*
 * Injection entry point for RNRecallListView, called by RecallReactBaseView's inject.
 */
package com.pelmerel.app.home.recall.react;

public interface RecallReactInjector {
    void injectView(RNRecallListView recallListView);
}
