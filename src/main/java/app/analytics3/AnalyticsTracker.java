/*
 * An application initializer that also exposes string tags, a source and a flush call.
 */
package app.analytics3;

import app.di.initializers.ApplicationInitializer;

public interface AnalyticsTracker extends ApplicationInitializer {
    String[] getTags();
    r20.m0_2 getSource();
    void flush();
}
