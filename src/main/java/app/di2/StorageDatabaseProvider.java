/*
 * Static provision helper returning the AsyncStorageDatabase from
 * DatabaseModule.provideAsyncStorageDatabase for a Context; checkNotNullFromProvides throws if the
 * module returns null.
 */
package app.di2;

import android.content.Context;

import com.pelmerel.persistence.database.AsyncStorageDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StorageDatabaseProvider implements Factory {
  public static AsyncStorageDatabase proxyProvideStorageDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAsyncStorageDatabase(context));
  }
}
