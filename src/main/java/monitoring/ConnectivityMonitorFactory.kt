package monitoring

import android.content.Context
import connectivity.ConnectivityMonitor

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object ConnectivityMonitorFactory {
    @JvmStatic fun provideConnectivityMonitor(context: Context): ConnectivityMonitor = ConnectivityMonitor(context)
}
