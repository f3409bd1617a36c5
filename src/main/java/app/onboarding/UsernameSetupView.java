package app.onboarding;

import org.jetbrains.annotations.NotNull;

/**
 * Also a LoadingView, so implementers must supply showLoading and hideLoading too.
 */
public interface UsernameSetupView
        extends LoadingView {
    void onNameEdited(@NotNull String firstName, @NotNull String lastName);

    void showSaving();

    void onNameSubmitted(String firstName, String lastName);

    void showNameError(@NotNull String error, @NotNull String field);

    void onRetryRequested();

    void onDismissRequested();

    void onBackRequested();
}
