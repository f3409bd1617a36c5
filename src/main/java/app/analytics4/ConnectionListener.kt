package app.analytics4

/** Told of each change of the cast session's availability. */
interface ConnectionListener {
    fun onConnectionChanged(
        connected: Boolean,
        deviceFriendlyName: String,
        deviceModelName: String,
        isOnLocalNetwork: Boolean
    )
}
