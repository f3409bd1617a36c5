/*
 * Memoizes the result of a Provider2 behind a volatile field with double-checked locking, so
 * concurrent first callers share one instance; a null result stays uncached and the provider is
 * asked again next time.
 */
package app.di5;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SingletonProvider implements GeneratedComponentManager {
   private volatile Object instance;
   private final Object lock = new Object();
   private final Provider2 provider;

   public SingletonProvider(Provider2 provider) {
      this.provider = provider;
   }

   @Override
   public Object generatedComponent() {
      if (this.instance == null) {
         synchronized (this.lock) {
            if (this.instance == null) {
               this.instance = this.provider.get();
            }
         }
      }

      return this.instance;
   }
}
