package app.emailauth

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object KeyModule {
    @JvmStatic fun provide(): Boolean = true
}
