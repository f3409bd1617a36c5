package com.pelmerel.app.features.reflect.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.reflect.ui.ReflectActivityInjector;

/**
 * Base for ReflectActivity; injects when a context becomes available and releases the holder in
 * onDestroy.
 */
public abstract class ReflectActivityBase extends ComponentActivity implements p00.c_2 {
    private volatile n00.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private n00.h_2 componentHolder;
    private boolean injected = false;

    ReflectActivityBase() {
        // Registered in the constructor so the listener is in place before the context is first
        // available, which is when inject() runs.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                ReflectActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Returns early when the application is not a p00.b_2; componentHolder then stays null.
        if (!(getApplication() instanceof p00.b_2)) {
            return;
        }
        n00.h_2 holderByComponentManager = getComponentManager().b();
        this.componentHolder = holderByComponentManager;
        if (holderByComponentManager.b()) {
            this.componentHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return m00.a_2.a(this, factory);
    }

    public final n00.a_2 getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets readers skip the lock once the
            // manager is set.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected n00.a_2 createComponentManager() {
        return new n00.a_2(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        n00.h_2 holder = this.componentHolder;
        // Null when injectIfNeeded returned early or onCreate never ran, so nothing is released.
        if (holder != null) {
            holder.a();
        }
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ReflectActivityInjector) c()).attachTo((ReflectActivity) p00.e_2.a(this));
        }
    }
}
