package app.analytics4

/** Told of each change of the cast session's availability. */
interface ConnectionListener {
    fun onConnectionChanged(
        isSessionAvailable: Boolean,
        displayName: String,
        modelName: String,
        isOnLocalNetwork: Boolean
    )
}
