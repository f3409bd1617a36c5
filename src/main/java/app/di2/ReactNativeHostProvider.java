/*
 * Static provision helper returning the ReactNativeHost from ReactNativeModule for a Context,
 * throwing through checkNotNullFromProvides if it is null.
 */
package app.di2;

import android.content.Context;

import com.facebook.react.ReactNativeHost;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReactNativeHostProvider implements Factory {
  public static ReactNativeHost proxyProvideReactNativeHost(Context context) {
    return Preconditions.checkNotNullFromProvides(ReactNativeModule.INSTANCE.provideReactNativeHost(context));
  }
}
