package app.analytics3;

import app.di.initializers.ApplicationInitializer;

/**
 * getTags returns an array; flush returns nothing.
 */
public interface AnalyticsTracker extends ApplicationInitializer {
    String[] getTags();
    kotlinx.coroutines.flow.StateFlow getSource();
    void flush();
}
