package app.di2;

import android.content.Context;

import com.pelmerel.persistence.database.AsyncStorageDatabase;

public abstract class StorageDatabaseProvider implements q00.d_2 {
  public static AsyncStorageDatabase proxyProvideStorageDatabase(Context context) {
    // A result that is not an AsyncStorageDatabase fails the cast with ClassCastException.
    return (AsyncStorageDatabase) q00.c_2.d(DatabaseModule.INSTANCE.provideAsyncStorageDatabase(context));
  }
}
