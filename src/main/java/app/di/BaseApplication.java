/*
 * Application base that owns the app-wide dependency component and injects the application once at
 * startup. onCreate calls injectMembers, which asks the SingletonProvider holder for the
 * component, casts it to MainApplicationInjector and injects this instance as a MainApplication.
 */
package app.di;

import android.app.Application;

import com.pelmerel.MainApplication;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di5.Provider2;
import app.di5.SingletonProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    private boolean initialized = false;
    /**
     * Builds the app component with an ApplicationContextModule bound to this application;
     * SingletonProvider decides when.
     */
    private final SingletonProvider component = new SingletonProvider(new Provider2() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });

    public final SingletonProvider getComponentHolder() {
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    /**
     * The initialized flag turns repeat calls into no-ops; the runtime instance must really be a
     * MainApplication, or the explicit cast throws ClassCastException.
     */
    protected void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ((MainApplicationInjector) generatedComponent()).inject((MainApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before Application.onCreate, so the injected fields are already set when
        // the super call returns.
        injectMembers();
        super.onCreate();
    }
}
