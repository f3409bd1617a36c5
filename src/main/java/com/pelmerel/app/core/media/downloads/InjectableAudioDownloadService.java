package com.pelmerel.app.core.media.downloads;

import app.audio.downloads.DownloadServiceInjector;

import j5.r_2;

import app.di5.i_2;

import p00.e_2;

/**
 * An audio download service that is injected on creation and
 * holds an overridable component manager.
 */
public abstract class InjectableAudioDownloadService extends r_2 implements p00.c_2 {
    private volatile i_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableAudioDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId,
            int channelNameResourceId, int channelDescriptionResourceId) {
        // All five arguments pass to the superclass unchanged.
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId,
                channelDescriptionResourceId);
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    public final i_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock, so concurrent first calls build only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable; componentManager() calls it at most once per service.
     */
    protected i_2 createComponentManager() {
        return new i_2(this);
    }

    /**
     * You must call this method before super.onCreate()
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Flag is set before inject runs, so injection is attempted once even if it throws.
            injected = true;
            ((DownloadServiceInjector) c()).inject((AudioDownloadService) e_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
