/*
 * Dagger provider that builds a DefaultDataSource.Factory from a Context through
 * PlayerModule.instance. checkNotNullFromProvides rejects a null result.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataSourceFactoryModule implements Factory {
  public static androidx.media3.datasource.DefaultDataSource.Factory provideDataSourceFactory(
      Context context) {
    return 
        Preconditions.checkNotNullFromProvides(
            PlayerModule.instance.createDataSourceFactory(context));
  }
}
