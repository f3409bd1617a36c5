/*
 * Base for a ComponentActivity that is injected through VideoActivityInjector once its context
 * becomes available, and that prepares a SavedStateHandleHolder for view models in onCreate.
 * ComponentActivity dispatches the context-available callback inside super.onCreate, so injection
 * is done before initViewModelComponent runs. The component manager is built once, lazily, and
 * serves both generatedComponent and the holder. onDestroy clears the holder after the superclass
 * teardown.
 */
package com.pelmerel.app.video;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import player.VideoActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VideoActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * The lock together with the volatile field gives double-checked locking: only the first
     * caller builds the manager, and later callers skip the lock.
     */
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder componentHolder;

    /**
     * Set to true before the injector is called, so a second context-available callback does
     * nothing.
     */
    private boolean injected = false;


    VideoActivityBase() {
        // The listener is registered in the constructor so it exists before onCreate dispatches
        // the callback.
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
        // Only a GeneratedComponentManager application gets a holder. Otherwise it stays null, and onDestroy skips
        // it.
        if (application instanceof GeneratedComponentManager) {
            componentHolder = this.componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when isInvalid() reports true; otherwise the holder is left
            // as componentManager() returned it.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped with Hilt's activity factory, so injected view models
        // can be created through the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, by which point the context callback has already injected
        // the activity.
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentHolder!=null) componentHolder.clear();
    }

    /**
     * The flag limits injection to once. The cast fails unless UnsafeCasts.unsafeCast(this) yields a
     * FullScreenVideoActivity.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // generatedComponent() supplies the component, which must implement
            // VideoActivityInjector for this cast to succeed.
            VideoActivityInjector injector = (VideoActivityInjector) generatedComponent();
            injector.injectFullScreenVideoActivity((FullScreenVideoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
