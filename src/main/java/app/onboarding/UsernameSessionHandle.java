/*
 * Handle to a username session that its holder ends by calling close.
 */
package app.onboarding;

public interface UsernameSessionHandle {
    void close();
}
