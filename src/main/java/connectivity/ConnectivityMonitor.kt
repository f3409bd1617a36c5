package connectivity

import android.content.Context

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ConnectivityMonitor(private val context: Context)
