/*
 * Injector that BaseApplication reaches by casting the app component; AppScopeComponent implements
 * it.
 */
package app.di;

import com.pelmerel.MainApplication;

public interface MainApplicationInjector {
    void inject(MainApplication mainApplication);
}
