package app.analytics4

/**
 * Told of each Cast session change; CastAvailabilityReporter reports it.
 */
interface ConnectionListener {

    fun onConnectionChanged(
        isSessionAvailable: Boolean,
        displayName: String,
        modelName: String,
        isOnLocalNetwork: Boolean
    )
}
