/*
 * Contract for objects that can render themselves as a React Native WritableMap.
 */
package app.bridge;

import com.facebook.react.bridge.WritableMap;

public interface WritableMapConvertible {
   WritableMap toWritableMap();
}
