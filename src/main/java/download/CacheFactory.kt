package download

import android.content.Context
import androidx.media3.datasource.cache.SimpleCache
import app.audio.downloads.DownloadsModule
import database.DownloadDatabase

/** Provides the media cache of downloaded audio, indexed in the download database. */
object CacheFactory {
    @JvmStatic
    fun provideCache(context: Context, downloadDatabase: DownloadDatabase): SimpleCache =
        DownloadsModule.createDownloadCache(context, downloadDatabase)
}
