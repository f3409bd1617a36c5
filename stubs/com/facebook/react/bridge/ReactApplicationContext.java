// Stand-in for React Native's ReactApplicationContext (react-android is not served here): the
// ReactContext built on the application context, one per React instance.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
