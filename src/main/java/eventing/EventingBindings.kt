package eventing

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class EventConfig

object EventConfigFactory {
    @JvmStatic fun provideEventConfig(): EventConfig = EventConfig()
}
