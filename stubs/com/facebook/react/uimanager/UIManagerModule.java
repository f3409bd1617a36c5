// Stand-in for React Native's UIManagerModule (react-android is not served here): the core module
// that holds the view managers of all packages and dispatches view events to JS.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.List;

public class UIManagerModule extends ReactContextBaseJavaModule {
    private final List<ViewManager<?, ?>> viewManagers;
    private final EventDispatcher eventDispatcher;

    public UIManagerModule(ReactApplicationContext reactContext, List<ViewManager<?, ?>> viewManagers) {
        super(reactContext);
        this.viewManagers = viewManagers;
        this.eventDispatcher = event -> event.dispatch(reactContext.getJSModule(RCTEventEmitter.class));
    }

    @Override
    public String getName() {
        return "UIManager";
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /** The view manager JS names by component name, or null. */
    public ViewManager<?, ?> resolveViewManager(String className) {
        for (ViewManager<?, ?> viewManager : viewManagers) {
            if (viewManager.getName().equals(className)) {
                return viewManager;
            }
        }
        return null;
    }
}
