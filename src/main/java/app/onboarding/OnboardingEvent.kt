/*
 * Defines the onboarding analytics events, each passing one AnalyticsEvent constant to the Event2
 * base. Payloads are empty by default; only the back-button, page-view and validation-error events
 * report string pairs. The trailing type aliases give OnboardingAction cases alternate names
 * within this scope.
 */
package app.onboarding

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2

sealed class OnboardingEvent(event: AnalyticsEvent) : Event2(event) {
    /**
     * Default for events without fields; the three data classes override it to report theirs.
     */
    override fun toPayload(): Map<String, String> {
        return emptyMap()
    }

    /**
     * Data objects give each parameterless event a single shared instance and a readable toString.
     */
    data object GuidelinesSwipeStartEvent : OnboardingEvent(AnalyticsEvent.PROFILE_GUIDELINES_SWIPE_START)
    data object GuidelinesSwipeFinishEvent : OnboardingEvent(AnalyticsEvent.PROFILE_GUIDELINES_SWIPE_FINISH)
    data object ProfileOnboardingPressOnCompleteProfileEvent : OnboardingEvent(AnalyticsEvent.PROFILE_ONBOARDING_PRESS_ON_COMPLETE_PROFILE)
    data object ProfileOnboardingSetupContinuePressedEvent : OnboardingEvent(AnalyticsEvent.PROFILE_ONBOARDING_SETUP_CONTINUE_PRESSED)
    /**
     * Keys match the property names: fromScreen "a" and screen "b" give {fromScreen=a, screen=b}.
     */
    data class BackButtonPressEvent(val fromScreen: String, val screen: String) : OnboardingEvent(AnalyticsEvent.PROFILE_BACK_BUTTON_PRESS) {
        override fun toPayload(): Map<String, String> {
            return mapOf("fromScreen" to fromScreen, "screen" to screen)
        }
    }
    data class PageViewEvent(val fromScreen: String, val screen: String) : OnboardingEvent(AnalyticsEvent.PROFILE_PAGE_VIEW) {
        override fun toPayload(): Map<String, String> {
            return mapOf("fromScreen" to fromScreen, "screen" to screen)
        }
    }
    /**
     * Reports which error type occurred and on which field.
     */
    data class ProfileOnboardingValidationErrorEvent(val errorType: String, val field: String) : OnboardingEvent(AnalyticsEvent.PROFILE_ONBOARDING_VALIDATION_ERROR) {
        override fun toPayload(): Map<String, String> {
            return mapOf("errorType" to errorType, "field" to field)
        }
    }
    data object ProfileOnboardingScreenSeenEvent : OnboardingEvent(AnalyticsEvent.PROFILE_MODAL_SEEN)
    data object CloseEvent : OnboardingEvent(AnalyticsEvent.PROFILE_MODAL_CLOSE)

    // The user's actions as the profile onboarding interactor filters them: the view model sends
    // them as OnboardingAction.
    typealias Skip = OnboardingAction.Start
    typealias Back = OnboardingAction.NavigateBack
    typealias Submit = OnboardingAction.Confirm
    typealias Done = OnboardingAction.ConfirmGuidelines
    typealias StartEditing = OnboardingAction.GuidelinesSwipe
    typealias FieldChanged = OnboardingAction.FirstNameChange
    typealias LastNameChanged = OnboardingAction.LastNameChange
    typealias UsernameChanged = OnboardingAction.UsernameChange
}
