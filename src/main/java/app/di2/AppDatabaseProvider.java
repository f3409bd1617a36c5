/*
 * Static provision helper returning the AppDatabase that DatabaseModule builds for a Context,
 * throwing through checkNotNullFromProvides if it is null.
 */
package app.di2;

import android.content.Context;

import com.pelmerel.persistence.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDatabaseProvider implements Factory {
  public static AppDatabase proxyProvideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
