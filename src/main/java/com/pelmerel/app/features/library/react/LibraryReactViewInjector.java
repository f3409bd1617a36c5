/*
 * Injection entry point that fills a NavigationContainerView; LibraryReactBaseView's inject calls
 * it.
 */
package com.pelmerel.app.features.library.react;

public interface LibraryReactViewInjector {
    void injectView2(NavigationContainerView navigationContainerView);
}
