/*
 * Single no-argument refresh callback, not among those OnboardingEventHandler combines.
 */
package home.cards.ui;

public interface RefreshListener {
     void onRefresh();
}
