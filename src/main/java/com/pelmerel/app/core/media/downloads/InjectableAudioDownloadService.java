/*
 * Applies the same lazy-component and inject-once pattern to a Media3 DownloadService. The
 * component manager is built on first access under a lock, and onCreate() injects through the
 * download-service injector before DownloadService's own creation runs.
 */
package com.pelmerel.app.core.media.downloads;

import app.audio.downloads.DownloadServiceInjector;

import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * An audio download service that is injected on creation and
 * holds an overridable component manager.
 */
public abstract class InjectableAudioDownloadService extends DownloadService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Passes the notification id, update interval, channel id and the channel name and description
     * resource ids straight to DownloadService without checking them.
     */
    InjectableAudioDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId,
            int channelNameResourceId, int channelDescriptionResourceId) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId,
                channelDescriptionResourceId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // second read under the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // The flag is set before injecting, so a later call does nothing, including the one in
        // onCreate() after a subclass has already injected.
        if (!injected) {
            injected = true;
            ((DownloadServiceInjector) generatedComponent()).inject((AudioDownloadService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
