/*
 * Turns each username setup view callback into one onboarding analytics event published to the
 * event sink. The second group of overrides forwards to the first, so loading, back, dismiss and
 * retry requests are logged under the same events as their counterparts.
 */
package app.onboarding

import com.pelmerel.app.core.events.EventSink

class AnalyticsOnboardingTracker(private val eventsPublisher: EventSink) : UsernameSetupView {
    override fun onGuidelinesSwipeStart() {
        eventsPublisher.addListener(OnboardingEvent.GuidelinesSwipeStartEvent)
    }

    /**
     * Both strings go into the validation error event payload under errorType and field.
     */
    override fun showNameError(errorType: String, field: String) {
        eventsPublisher.addListener(OnboardingEvent.ProfileOnboardingValidationErrorEvent(errorType, field))
    }

    override fun onGuidelinesSwipeFinish() {
        eventsPublisher.addListener(OnboardingEvent.GuidelinesSwipeFinishEvent)
    }

    override fun showSaving() {
        eventsPublisher.addListener(OnboardingEvent.ProfileOnboardingPressOnCompleteProfileEvent)
    }

    /**
     * Publishes a back-button-press event, with both screen names in its payload.
     */
    override fun onNameSubmitted(fromScreen: String, screen: String) {
        eventsPublisher.addListener(OnboardingEvent.BackButtonPressEvent(fromScreen, screen))
    }

    /**
     * Publishes a page-view event carrying fromScreen and screen.
     */
    override fun onNameEdited(fromScreen: String, screen: String) {
        eventsPublisher.addListener(OnboardingEvent.PageViewEvent(fromScreen, screen))
    }

    /**
     * Publishes the screen-seen event.
     */
    override fun onBack() {
        eventsPublisher.addListener(OnboardingEvent.ProfileOnboardingScreenSeenEvent)
    }

    override fun onSkip() {
        eventsPublisher.addListener(OnboardingEvent.ProfileOnboardingSetupContinuePressedEvent)
    }

    /**
     * Publishes the close event.
     */
    override fun onRetry() {
        eventsPublisher.addListener(OnboardingEvent.CloseEvent)
    }

    // The view's own names for the callbacks above.
    override fun showLoading() = onGuidelinesSwipeStart()

    override fun hideLoading() = onGuidelinesSwipeFinish()

    override fun onBackRequested() = onBack()

    override fun onDismissRequested() = onSkip()

    override fun onRetryRequested() = onRetry()
}
