package app.di2;

import android.content.Context;

import com.pelmerel.persistence.database.AppDatabase;

public abstract class AppDatabaseProvider implements q00.d_2 {
  public static AppDatabase proxyProvideAppDatabase(Context context) {
    // A result that is not an AppDatabase fails the cast with ClassCastException.
    return (AppDatabase) q00.c_2.d(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
