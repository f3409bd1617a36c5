// Stand-in for React Native's ReactHost (react-android is not served here): the newer host
// interface; here it gives access to the React context of the host it wraps.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactHost {
    ReactContext getCurrentReactContext();
}
