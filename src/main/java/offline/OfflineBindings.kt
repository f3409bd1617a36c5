package offline

import android.content.Context
import androidx.media3.datasource.cache.SimpleCache
import database.DownloadDatabase
import downloads.DownloadPrefs

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class DownloadEngine(private val context: Context, private val downloadDatabase: DownloadDatabase, private val simpleCache: SimpleCache, private val downloadPrefs: DownloadPrefs)

interface OfflineState
