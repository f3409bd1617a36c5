/*
 * Dagger factory that supplies the media3 database provider, built by DownloadsModule from a
 * Context; a null result throws at provide time instead of being injected.
 */
package app.audio.downloads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseProvider implements Factory<androidx.media3.database.DatabaseProvider> {
    public static androidx.media3.database.DatabaseProvider provideDatabaseProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createDatabaseProvider(context));
    }
}
