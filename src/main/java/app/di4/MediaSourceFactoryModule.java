/*
 * Dagger provider that combines a SimpleCache and a data source factory into a
 * DefaultMediaSourceFactory via PlayerModule.instance. A null result is rejected.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaSourceFactoryModule implements Factory {
  public static androidx.media3.exoplayer.source.DefaultMediaSourceFactory provideMediaSourceFactory(
      androidx.media3.datasource.cache.SimpleCache cache,
      androidx.media3.datasource.DefaultDataSource.Factory dataSourceFactory) {
    return 
        Preconditions.checkNotNullFromProvides(
            PlayerModule.instance.createMediaSourceFactory(cache, dataSourceFactory));
  }
}
