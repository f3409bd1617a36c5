package app.onboarding;

import app.events2.EventChannel;

/**
 * Adds no members and serves only as a named EventChannel.
 */
public interface UsernameContract
        extends EventChannel {
}
