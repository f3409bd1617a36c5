package database

import android.content.Context

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class DownloadDatabase(private val context: Context)
