package app.audio.downloads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mediadb.MediaDatabase;

public abstract class CacheProvider implements Factory<androidx.media3.datasource.cache.h_2> {
    public static androidx.media3.datasource.cache.h_2 provideCache(Context context, MediaDatabase databaseProvider) {
        // Needs a MediaDatabase along with the Context; a null cache throws at provide time rather
        // than injecting null.
        return (androidx.media3.datasource.cache.h_2) Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createDownloadCache(context, databaseProvider));
    }
}
