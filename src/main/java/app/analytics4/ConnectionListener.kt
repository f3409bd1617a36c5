package app.analytics4

/**
 * Told of each Cast session change; CastAvailabilityReporter reports it.
 */
interface ConnectionListener {

    fun onConnectionChanged(
        connected: Boolean,
        deviceFriendlyName: String,
        deviceModelName: String,
        isOnLocalNetwork: Boolean
    )
}
