package com.pelmerel.app.core.media;

import androidx.media3.session.d6_2;

import app.di4.MediaServiceInjector;

import app.di5.i_2;

/**
 * A media service that is injected on creation and
 * holds an overridable component manager.
 */
public abstract class InjectableMediaService extends d6_2 implements p00.c_2 {
    /**
     * volatile makes the unlocked check see a fully built manager.
     */
    private volatile i_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableMediaService() {}

    @Override
    public final Object c() {
        return componentManager().c();
    }

    public final i_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock: another thread may have created it while this one
                // waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected i_2 createComponentManager() {
        return new i_2(this);
    }

    /**
     * You must call this method before super.onCreate()
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set first, so later calls never inject again, even if inject throws.
            injected = true;
            ((MediaServiceInjector) c()).inject((MediaService) p00.e_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
