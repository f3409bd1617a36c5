package profile.ui

import app.onboarding.FieldNameState
import app.onboarding.OnboardingState

// The profile screen's callbacks are the view model's listener: each name below sends the action
// that the listener method beside it sends.
typealias ProfileCallbacks = LoadingView

fun ProfileCallbacks.navigateBack() = showEmpty()

fun ProfileCallbacks.continueOnboarding() = showContent()

fun ProfileCallbacks.confirmGuidelines() = hideLoading()

fun ProfileCallbacks.onSwipeChanged(isSwipingRight: Boolean) = setRefreshing(isSwipingRight)

fun ProfileCallbacks.onFirstNameChanged(value: String) = showWarning(value)

fun ProfileCallbacks.onLastNameChanged(value: String) = showError(value)

fun ProfileCallbacks.onUsernameChanged(value: String) = showInfo(value)

// The set-up form's fields under the names the profile screen reads.
val OnboardingState.Complete.firstNameState: FieldNameState get() = fieldFirstNameState
val OnboardingState.Complete.lastNameState: FieldNameState get() = fieldLastNameState
val OnboardingState.Complete.usernameState: FieldNameState get() = fieldUsernameState
