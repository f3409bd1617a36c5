/*
 * Screen contract that adds name edits, saving, errors, retry, dismiss and back to LoadingView.
 * Its default methods do nothing but forward to other methods, sometimes in chains.
 */
package app.onboarding;

import org.jetbrains.annotations.NotNull;

public interface UsernameSetupView
        extends LoadingView {
    void onNameEdited(@NotNull String firstName, @NotNull String lastName);

    void showSaving();

    void onNameSubmitted(String firstName, String lastName);

    void showNameError(String error, @NotNull String field);

    void onRetryRequested();

    void onDismissRequested();

    void onBackRequested();

    // The names the analytics tracker and the onboarding interactor use; each passes to the name
    // beside it, so an implementer may override either.
    default void onGuidelinesSwipeStart() { showLoading(); }

    default void onGuidelinesSwipeFinish() { hideLoading(); }

    default void onBack() { onBackRequested(); }

    default void onSkip() { onDismissRequested(); }

    default void onRetry() { onRetryRequested(); }

    /**
     * Chains through onGuidelinesSwipeStart to showLoading; likewise onFinish reaches hideLoading,
     * onStart reaches onBackRequested and onExit reaches onRetryRequested.
     */
    default void onEditingStarted() { onGuidelinesSwipeStart(); }

    default void onFinish() { onGuidelinesSwipeFinish(); }

    default void onStart() { onBack(); }

    default void onExit() { onRetry(); }

    default void onSave() { showSaving(); }

    /**
     * Passes fromScreen as firstName and screen as lastName.
     */
    default void onForward(@NotNull String fromScreen, @NotNull String screen) { onNameEdited(fromScreen, screen); }

    default void onBack(String fromScreen, String screen) { onNameSubmitted(fromScreen, screen); }
}
