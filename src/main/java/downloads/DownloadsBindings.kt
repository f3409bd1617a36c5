package downloads

import storage.KeyValueStorage

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class DownloadPrefs(private val keyValueStorage: KeyValueStorage)

object DownloadPrefsFactory {
    @JvmStatic fun provideDownloadPrefs(keyValueStorage: KeyValueStorage): DownloadPrefs = DownloadPrefs(keyValueStorage)
}
