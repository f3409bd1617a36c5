/*
 * A value pairing a namespace and a connection state with an optional property bundle, with
 * equality and hashing over all three fields. The shared empty instance has an empty namespace, no
 * properties and CLOSE status.
 */
package app.audio.limiter

import android.os.Bundle

class ModalVisibilityItem(
    val namespace: String,
    private val properties: Bundle?,
    val status: ConnectionState
) {
    /**
     * Null when there are no properties or the bundle holds no closeType string.
     */
    val closeType: String?
        get() = properties?.getString("closeType")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalVisibilityItem) return false

        if (namespace != other.namespace) return false
        if (properties != other.properties) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = namespace.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "ModalVisibilityItem(namespace=$namespace, properties=$properties, status=$status)"
    }

    companion object {
        val empty = ModalVisibilityItem("", null, ConnectionState.CLOSE)
    }
}
