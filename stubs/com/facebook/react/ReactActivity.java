// Stand-in for React Native's ReactActivity (react-android is not served here): an AppCompat
// activity whose delegate mounts the main component and reports the lifecycle to the host.
package com.facebook.react;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Back presses, key events and new intents reach no delegate here, unlike React Native.
 */
public abstract class ReactActivity extends AppCompatActivity {
    private ReactActivityDelegate delegate;

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    protected final ReactActivityDelegate getReactDelegate() {
        return delegate;
    }

    protected final ReactNativeHost getReactNativeHost() {
        return delegate.getReactNativeHost();
    }

    protected final ReactInstanceManager getReactInstanceManager() {
        return delegate.getReactInstanceManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // React Native creates this in the constructor; here it is null before onCreate.
        delegate = createReactActivityDelegate();
        delegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegate.onActivityResult(requestCode, resultCode, data);
    }
}
