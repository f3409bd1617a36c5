package app.di;

import android.app.Application;

import com.pelmerel.MainApplication;

import generated.Casts;
import generated.ComponentManager;
import managers.ComponentSource;
import app.di5.SingletonProvider;
import modules.ApplicationModule;

public abstract class BaseApplication extends Application implements ComponentManager {

    private boolean initialized = false;
    /**
     * Builds the app component with an ApplicationModule bound to this application;
     * SingletonProvider decides when.
     */
    private final SingletonProvider component = new SingletonProvider(new ComponentSource() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationModule(new ApplicationModule(BaseApplication.this)).build();
        }
    });

    public final SingletonProvider getComponentHolder() {
        return this.component;
    }

    @Override
    public final Object getComponent() {
        return getComponentHolder().getComponent();
    }

    protected void injectMembers() {
        // The flag keeps injection to a single run even if onCreate is called again.
        if (!this.initialized) {
            this.initialized = true;
            ((MainApplicationInjector) getComponent()).inject((MainApplication) Casts.cast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so fields are set before the base onCreate runs.
        injectMembers();
        super.onCreate();
    }
}
