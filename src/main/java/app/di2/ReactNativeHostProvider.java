package app.di2;

import android.content.Context;

import com.facebook.react.ReactNativeHost;

public abstract class ReactNativeHostProvider implements q00.d_2 {
  public static ReactNativeHost proxyProvideReactNativeHost(Context context) {
    // A result that is not a ReactNativeHost fails the cast with ClassCastException.
    return (ReactNativeHost) q00.c_2.d(ReactNativeModule.INSTANCE.provideReactNativeHost(context));
  }
}
