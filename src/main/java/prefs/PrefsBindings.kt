package prefs

import storage.KeyValueStorage

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class PlayerPrefs(private val keyValueStorage: KeyValueStorage)

class TokenStore(private val keyValueStorage: KeyValueStorage)

class UiPrefs(private val keyValueStorage: KeyValueStorage)

object PlayerPrefsFactory {
    @JvmStatic fun providePlayerPrefs(keyValueStorage: KeyValueStorage): PlayerPrefs = PlayerPrefs(keyValueStorage)
}

object TokenStoreFactory {
    @JvmStatic fun provideTokenStore(keyValueStorage: KeyValueStorage): TokenStore = TokenStore(keyValueStorage)
}

object UiPrefsFactory {
    @JvmStatic fun provideUiPrefs(keyValueStorage: KeyValueStorage): UiPrefs = UiPrefs(keyValueStorage)
}
