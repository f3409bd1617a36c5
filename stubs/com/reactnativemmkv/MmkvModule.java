// Stand-in for react-native-mmkv's MmkvModule (the npm package is not on Maven): the native module
// "MMKV" that JS binds its storage to.
package com.reactnativemmkv;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class MmkvModule extends ReactContextBaseJavaModule {
    public MmkvModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "MMKV";
    }
}
