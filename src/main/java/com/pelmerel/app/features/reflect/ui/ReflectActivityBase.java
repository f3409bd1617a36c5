/*
 * Base class for a Hilt-injected ComponentActivity. The constructor registers a listener so that
 * inject runs when the activity's context becomes available, which ComponentActivity signals
 * during super.onCreate. After that, injectIfNeeded takes the SavedStateHandleHolder from the
 * lazily created ActivityComponentManager, and onDestroy clears it. The default view-model factory
 * goes through Hilt's activity factory.
 */
package com.pelmerel.app.features.reflect.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.reflect.ui.ReflectActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReflectActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Holder taken from the component manager in onCreate, so that onDestroy can clear it.
     */
    private SavedStateHandleHolder componentHolder;
    private boolean injected = false;

    ReflectActivityBase() {
        // Registered in the constructor, so the listener exists before onCreate dispatches context
        // availability.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ReflectActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Returns early when the application is not a GeneratedComponentManager; componentHolder then stays null.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        SavedStateHandleHolder holderByComponentManager = componentManager().getSavedStateHandleHolder();
        this.componentHolder = holderByComponentManager;
        // Only an invalid holder receives this activity's default view-model creation extras; a
        // valid holder keeps its current state.
        if (holderByComponentManager.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field, so only one manager is created even if two
        // threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // activity.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass's destroy work; the null check covers the early return in
        // injectIfNeeded.
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    protected void inject() {
        // The flag makes repeated calls to inject no-ops.
        if (!this.injected) {
            this.injected = true;
            ((ReflectActivityInjector) generatedComponent()).injectReflectActivity((ReflectActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
