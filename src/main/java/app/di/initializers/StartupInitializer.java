/*
 * The same single-method Application contract, and the type that ActivityModule provides.
 */
package app.di.initializers;

import android.app.Application;

public interface StartupInitializer {
    void initialize(Application application);
}
