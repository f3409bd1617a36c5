package app.onboarding;

import app.events2.EventChannel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds no members and serves only as a named EventChannel.
 */
public interface UsernameContract
        extends EventChannel {
    /** The onboarding states, typed for the view model that collects them. */
    @Override
    StateFlow<OnboardingState> observe(CoroutineScope coroutineScope);
}
