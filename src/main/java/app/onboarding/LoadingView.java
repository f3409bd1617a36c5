/*
 * Lets a screen show and hide its loading indicator.
 */
package app.onboarding;

public interface LoadingView {
    void showLoading();

    void hideLoading();
}
