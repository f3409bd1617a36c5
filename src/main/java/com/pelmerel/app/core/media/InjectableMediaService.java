/*
 * Lazily creates a Hilt service component manager and injects the service's dependencies once,
 * when the service is created. componentManager() builds the manager on first use under
 * componentLock, generatedComponent() reads the component through it, and onCreate() runs
 * injectIfNeeded() before the MediaLibraryService setup.
 */
package com.pelmerel.app.core.media;

import androidx.media3.session.MediaLibraryService;

import app.di4.MediaServiceInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A media service that is injected on creation and
 * holds an overridable component manager.
 */
public abstract class InjectableMediaService extends MediaLibraryService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread passing the unlocked null check sees a fully constructed manager
     * published by another thread.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableMediaService() {}

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * You must call this method before super.onCreate()
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((MediaServiceInjector) generatedComponent()).inject((MediaService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
