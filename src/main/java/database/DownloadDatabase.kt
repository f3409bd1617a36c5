package database

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider

/** The database in which media3 keeps the index of downloaded and cached media. */
class DownloadDatabase(context: Context) : StandaloneDatabaseProvider(context)
