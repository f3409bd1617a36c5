package app.audio.limiter

/** The network state service that the work processors wait on: the app's [NetworkMonitor]. */
typealias NetworkStateService = NetworkMonitor
