package app.di4;

public abstract class MediaSourceFactoryModule implements q00.d_2 {
  /**
   * Builds the media source factory from the given cache and data source factory through
   * PlayerModule.instance.
   */
  public static androidx.media3.exoplayer.source.i_2 provideMediaSourceFactory(
      androidx.media3.datasource.cache.h_2 cache,
      androidx.media3.datasource.c_2.a_2 dataSourceFactory) {
    return (androidx.media3.exoplayer.source.i_2)
        q00.c_2.d(
            PlayerModule.instance.createMediaSourceFactory(cache, dataSourceFactory));
  }
}
