/*
 * Adds no methods; an analytics listener is simply an application initializer type.
 */
package app.analytics3;

import app.di.initializers.ApplicationInitializer;

public interface AnalyticsListener extends ApplicationInitializer {
}
