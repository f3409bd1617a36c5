package app.audio.downloads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.media3.database.DatabaseProvider;

public abstract class CacheProvider implements Factory<androidx.media3.datasource.cache.SimpleCache> {
    public static androidx.media3.datasource.cache.SimpleCache provideCache(Context context, DatabaseProvider databaseProvider) {
        // Needs a DatabaseProvider along with the Context; a null cache throws at provide time rather
        // than injecting null.
        return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createDownloadCache(context, databaseProvider));
    }
}
