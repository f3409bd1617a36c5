package app.di4;

import android.content.Context;

public abstract class DataSourceFactoryModule implements q00.d_2 {
  /**
   * Builds the data source factory from the given context through PlayerModule.instance.
   */
  public static androidx.media3.datasource.c_2.a_2 provideDataSourceFactory(
      Context context) {
    return (androidx.media3.datasource.c_2.a_2)
        q00.c_2.d(
            PlayerModule.instance.createDataSourceFactory(context));
  }
}
