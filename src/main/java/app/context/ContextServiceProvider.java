package app.context;

import android.content.Context;

import q00.Factory;
import q00.Preconditions;

public abstract class ContextServiceProvider implements Factory {
  public static ResourceStringProvider provide(Context context) {
    // Passes the Context through and casts the result to ResourceStringProvider.
    return (ResourceStringProvider) Preconditions.d(ResourceStringProviderFactory.INSTANCE.create(context));
  }
}
