package store

import app.buildhost.Serializer
import app.dispatchers.AppScope
import bridge.PlayerStateStore
import eventing.EventConfig
import prefs.PlayerPrefs

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class EventStore(private val eventConfig: EventConfig, private val serializer: Serializer)

object PlayerStateStoreFactory {
    @JvmStatic fun providePlayerStateStore(playerPrefs: PlayerPrefs, appScope: AppScope): PlayerStateStore = PlayerStateStore(playerPrefs, appScope)
}
