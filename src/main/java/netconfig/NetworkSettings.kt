package netconfig

import storage.KeyValueStorage

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class NetworkSettings(private val keyValueStorage: KeyValueStorage)
