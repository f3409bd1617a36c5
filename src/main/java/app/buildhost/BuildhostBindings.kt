package app.buildhost

import netconfig.NetworkSettings

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class Endpoints(private val networkSettings: NetworkSettings)

class Serializer

object EndpointsFactory {
    @JvmStatic fun provideEndpoints(networkSettings: NetworkSettings): Endpoints = Endpoints(networkSettings)
}
