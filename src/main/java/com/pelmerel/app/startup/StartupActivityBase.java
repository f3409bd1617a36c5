package com.pelmerel.app.startup;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.di5.h_2;

import app.navigation.ReactFragmentActivity;

import p00.c_2;

import app.startup.MainActivityInjector;

/**
 * Startup activity base. Injection is hooked to context availability, and the view-model holder is
 * set up in onCreate.
 */
public abstract class StartupActivityBase extends ReactFragmentActivity implements c_2 {

    private final Object componentLock = new Object();
    private volatile n00.a_2 componentManager;

    private h_2 componentHolder;

    private boolean injected = false;


    /**
     * Registering in the constructor means the listener exists before the context becomes
     * available, so injection runs ahead of onCreate.
     */
    StartupActivityBase() {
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
        // The holder is set only when the application is a p00.b_2. Otherwise componentHolder
        // stays null.
        if (application instanceof p00.b_2) {
            componentHolder = this.getComponentManager().b();
            if (componentHolder.b()) {
                componentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking. The volatile field and the lock make sure only one manager is ever
     * created, even across threads.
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

    /**
     * The injected flag makes repeat calls a no-op, so injection happens at most once per
     * instance.
     */
    protected void injectActivity(){
        if(!injected){
            injected = true;
            MainActivityInjector injector = (MainActivityInjector) c();
            injector.injectMainActivity((NewMainActivity) p00.e_2.a(this));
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers applications where initViewModelComponent never assigned the
        // holder.
        if (componentHolder!=null) componentHolder.a();
    }
}
