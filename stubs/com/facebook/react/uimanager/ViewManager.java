// Stand-in for React Native's ViewManager (react-android is not served here): creates the native
// views of one JS component type and exports its event names. C is the shadow node type, which
// this stand-in does not use.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** Called by the UI manager for each view JS mounts. */
    public T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    /** Called by the UI manager when JS unmounts the view. */
    public void onDropViewInstance(T view) {
    }

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }
}
