/*
 * Base activity that adds Hilt-style injection to a ReactFragmentActivity. The constructor
 * registers a context-available listener, and that listener injects the activity once through
 * MainActivityInjector. onCreate then prepares the SavedStateHandleHolder that view models use.
 * One lazily built component manager serves both generatedComponent and the holder setup.
 * onDestroy clears the holder only when onCreate has set it.
 */
package com.pelmerel.app.startup;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.navigation.ReactFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.startup.MainActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class StartupActivityBase extends ReactFragmentActivity implements GeneratedComponentManagerHolder {

    /**
     * componentLock and the volatile componentManager form double-checked locking, so concurrent
     * first calls to componentManager() still build only one manager.
     */
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder componentHolder;

    /**
     * Set to true before injection runs, so a repeated context-available callback cannot inject a
     * second time.
     */
    private boolean injected = false;


    StartupActivityBase() {
        // The listener is registered during construction so that it is already in place when the
        // context-available event fires.
        registerContextListener();
    }


    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModelComponent() {
        final Application application = getApplication();
        // The holder is set only when the application is a GeneratedComponentManager. Otherwise componentHolder
        // stays null.
        if (application instanceof GeneratedComponentManager) {
            componentHolder = this.componentManager().getSavedStateHandleHolder();
            // Extras are set only when isInvalid() returns true; otherwise the holder is used
            // exactly as componentManager() returned it.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity(){
        if(!injected){
            injected = true;
            // The component from componentManager() must implement MainActivityInjector, and this
            // object must be a NewMainActivity, or the casts fail.
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            injector.injectNewMainActivity((NewMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so view models created with
        // the default factory can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is prepared only once the superclass has
        // created the activity.
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentHolder!=null) componentHolder.clear();
    }
}
