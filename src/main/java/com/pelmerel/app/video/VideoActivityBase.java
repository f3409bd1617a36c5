package com.pelmerel.app.video;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import p00.c_2;

import player.VideoActivityInjector;

/**
 * Video activity base. It injects when the context becomes available and sets up the view-model
 * holder in onCreate.
 */
public abstract class VideoActivityBase extends ComponentActivity implements c_2 {

    private final Object componentLock = new Object();
    private volatile n00.a_2 componentManager;

    private n00.h_2 componentHolder;

    private boolean injected = false;


    /**
     * The listener is registered before any context exists, so injection precedes onCreate.
     */
    VideoActivityBase() {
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
        // Only a p00.b_2 application gets a holder. Otherwise it stays null, and onDestroy skips
        // it.
        if (application instanceof p00.b_2) {
            componentHolder = this.getComponentManager().b();
            if (componentHolder.b()) {
                componentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m00.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking keeps the manager single even with concurrent first calls.
     */
    public final n00.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected n00.a_2 createComponentManager() {
        return new n00.a_2(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (componentHolder!=null) componentHolder.a();
    }

    /**
     * The flag limits injection to once. The cast fails unless p00.e_2.a(this) yields a
     * FullScreenVideoActivity.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            VideoActivityInjector injector = (VideoActivityInjector) c();
            injector.inject((FullScreenVideoActivity) p00.e_2.a(this));
        }
    }

}
