package app.audio.downloads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mediadb.MediaDatabase;

public abstract class DatabaseProvider implements Factory<MediaDatabase> {
    public static MediaDatabase provideDatabaseProvider(Context context) {
        // Built from the Context by DownloadsModule; a null database throws instead of being
        // injected.
        return (MediaDatabase) Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.createDatabaseProvider(context));
    }
}
