package searchhistory

import app.audio.downloads.KeyValueStore

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class SearchHistoryStore(private val keyValueStore: KeyValueStore)
