/*
 * Static provision of the retained lifecycle: delegates to ViewModelModule.provideBuilder and
 * rejects a null result via checkNotNullFromProvides.
 */
package app.di5;

import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelComponentProvider implements Factory {
   public static RetainedLifecycle provideBuilder() {
      return Preconditions.checkNotNullFromProvides(ViewModelComponentManager.ViewModelModule.provideBuilder());
   }
}
