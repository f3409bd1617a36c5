// Stand-in for React Native's ReactContext (react-android is not served here): the Context that
// native modules and views share. It holds the modules the host registered, hands out JS modules
// whose calls reach the JavaScriptListener (the stand-in for the JS side), keeps the current
// activity and tells lifecycle and activity listeners of the host activity's events.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Replaces React Native's bridge with a module registry filled by registerNativeModule, and with
 * JS modules that are proxies forwarding each call to a JavaScriptListener.
 */
public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, NativeModule> modulesByClass = new HashMap<>();
    private final Map<String, NativeModule> modulesByName = new HashMap<>();
    private final Map<Class<?>, Object> jsModules = new HashMap<>();
    private final CopyOnWriteArraySet<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<ActivityEventListener> activityEventListeners = new CopyOnWriteArraySet<>();
    private JavaScriptListener javaScriptListener;
    private WeakReference<Activity> currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /** Called by the host for each module it created; later lookups find it by class or name. */
    public void registerNativeModule(NativeModule module) {
        modulesByClass.put(module.getClass(), module);
        modulesByName.put(module.getName(), module);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        NativeModule module = modulesByClass.get(moduleInterface);
        if (module == null) {
            for (NativeModule candidate : modulesByClass.values()) {
                if (moduleInterface.isInstance(candidate)) {
                    module = candidate;
                    break;
                }
            }
        }
        return moduleInterface.cast(module);
    }

    public NativeModule getNativeModule(String moduleName) {
        return modulesByName.get(moduleName);
    }

    public void setJavaScriptListener(JavaScriptListener listener) {
        javaScriptListener = listener;
    }

    /** A call into JS; it is dropped while no JS side listens. */
    public void invokeJS(String module, String method, Object... args) {
        // React Native throws when a JS module is used before its instance is set up; here a call
        // made while no listener is set is silently dropped.
        JavaScriptListener listener = javaScriptListener;
        if (listener != null) {
            listener.onCall(module, method, args);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        Object module = jsModules.get(jsInterface);
        if (module == null) {
            module = Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "equals":
                                    return proxy == args[0];
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                default:
                                    return jsInterface.getSimpleName();
                            }
                        }
                        invokeJS(jsInterface.getSimpleName(), method.getName(), args == null ? new Object[0] : args);
                        return null;
                    });
            jsModules.put(jsInterface, module);
        }
        return (T) module;
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * Unlike React Native, adding a listener while the host is already resumed does not call its
     * onHostResume; only later onHostResume calls reach it.
     */
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.remove(listener);
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public void removeActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.remove(listener);
    }

    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
        currentActivity = null;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Activity activity, Intent intent) {
        currentActivity = new WeakReference<>(activity);
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onNewIntent(intent);
        }
    }
}
