/*
 * Single static setter that stores a DismissState in a RecommendationsNotificationPublisher's
 * nativeAppStartup field, with no null check.
 */
package app.di;

import com.pelmerel.RecommendationsNotificationPublisher;

import app.ui.state.DismissState;

public abstract class RecommendationsPublisherMembers {
    public static void injectNativeAppStartup(RecommendationsNotificationPublisher recommendationsNotificationPublisher, DismissState dismissState) {
        recommendationsNotificationPublisher.nativeAppStartup = dismissState;
    }
}
