/*
 * Follows the car connection type through the LiveData that CarConnection provides and reports
 * each change. configure must run first, because it creates that LiveData and attaches an observer
 * that stays attached until enable removes it. Each emitted type is logged and passed to the
 * caller's callback. The publisher is told only when the type differs from the last stored one.
 * isEnabled reads that stored type.
 */
package app.car

import android.content.Context
import androidx.car.app.connection.CarConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.auto.CarGeneralEventsPublisher
import logging.Logger

/**
 * Tracks the current car connection type via [CarConnection].
 *
 * Publishes connection changes to [CarGeneralEventsPublisher].
 */
class CarConnectionMonitor(
    private val carGeneralEventsPublisher: CarGeneralEventsPublisher,
) : FeatureGate {
    /**
     * Last type the observer saw. It starts as not connected, so a first emission of not connected
     * is never published.
     */
    private var connectionType: Int = CarConnection.CONNECTION_TYPE_NOT_CONNECTED
    /**
     * Set only in configure. Calling enable before configure throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectionTypeLiveData: LiveData<Int>
    private lateinit var observer: Observer<Int>

    private fun logConnectionType(connectionType: Int) {
        val message = when (connectionType) {
            CarConnection.CONNECTION_TYPE_NOT_CONNECTED -> {
                "Not connected to a head unit"
            }

            CarConnection.CONNECTION_TYPE_NATIVE -> {
                "Connected to Android Automotive OS"
            }

            CarConnection.CONNECTION_TYPE_PROJECTION -> {
                "Connected to Android Auto"
            }

            else -> {
                "Unknown car connection type"
            }
        }

        Logger.tag(TAG).info(message)
    }

    private fun onConnectionChanged(
        connectionType: Int,
        onConnectionStateUpdated: (connectionType: Int) -> Unit,
    ) {
        logConnectionType(connectionType)
        onConnectionStateUpdated(connectionType)
        // The comparison runs before the store below. For example, if NATIVE is stored and
        // PROJECTION arrives, the change is published once, and a repeated PROJECTION publishes
        // nothing.
        if (this.connectionType != connectionType) {
            this.carGeneralEventsPublisher.onConnectionChanged(connectionType)
        }
        this.connectionType = connectionType
    }

    /**
     * True only while the last observed type is projection.
     */
    override val isEnabled: Boolean
        get() = connectionType == CarConnection.CONNECTION_TYPE_PROJECTION

    // Stops observing connection type changes.
    override fun enable() {
        connectionTypeLiveData.removeObserver(observer)
    }

    override fun configure(carContext: Context, onConnectionStateUpdated: (Int) -> Unit) {
        val type = CarConnection(carContext).type

        connectionTypeLiveData = type
        observer = Observer { connectionType: Int -> onConnectionChanged(connectionType, onConnectionStateUpdated) }
        connectionTypeLiveData.observeForever(observer)
    }

    companion object {
        private val TAG = FeatureGate::class.java.name
    }
}
