/*
 * Supplies a ResourceStringProvider created from the Android Context, with a null result raising
 * an exception.
 */
package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextServiceProvider implements Factory {
  public static ResourceStringProvider provide(Context context) {
    return Preconditions.checkNotNullFromProvides(ResourceStringProviderFactory.INSTANCE.create(context));
  }
}
