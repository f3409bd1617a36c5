package common

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface Clock

interface ConnectivityMonitor

interface CoroutineDispatchers

interface ImageLoader
