/*
 * Loads values through Firebase Remote Config and exposes them as RemoteConfigValue entries.
 * clearAll sets a 900-second minimum fetch interval and starts fetchAndActivate. When that
 * finishes, onFetchComplete replaces the value map and emits true or false on a one-slot shared
 * flow. hasEntry, getEntry and snapshot read that map, which stays empty until the first
 * successful fetch.
 */
package app.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import logging.Logger

class FirebaseRemoteConfigService: CrashSessionController {
  companion object {}

  private class FirebaseValue(private val key: String, private val firebaseValue: FirebaseRemoteConfigValue) : RemoteConfigValue {
    override fun asBoolean(default: Boolean) =
      if (this !== RemoteConfigValue.default) {
        firebaseValue.asBoolean()
      } else default
    override fun asString(default: String) =
      if (this !== RemoteConfigValue.default) {
        firebaseValue.asString()
      } else default
    override fun asLong(default: Long) =
      if (this !== RemoteConfigValue.default) {
        firebaseValue.asLong()
      } else default
    override fun asDouble(default: Double) =
      if (this !== RemoteConfigValue.default) {
        firebaseValue.asDouble()
      } else default
  }

  private var values: Map<String, RemoteConfigValue> = mapOf()

  /**
   * With a replay of 1 and DROP_OLDEST, tryEmit never fails, and late collectors still receive the
   * latest result.
   */
  private val updates = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)

  /**
   * take(1) lets collectors complete after a single value. Because the flow replays one value, a
   * collector that starts after several fetches gets the latest result, not the first one.
   */
  private val firstUpdate: Flow<Boolean> = updates.take(1)

  private fun onFetchComplete(remoteConfig: FirebaseRemoteConfig, task: Task<*>) {
    if (task.isSuccessful) {
      // The map is rebuilt and swapped in whole, so maps already returned by snapshot keep their
      // old contents.
      values = remoteConfig.all.map { it.key to FirebaseValue(it.key, it.value) }.toMap()
      updates.tryEmit(true)
    } else {
      // A failed fetch leaves the previously loaded values in place.
      updates.tryEmit(false)
    }
  }

  override fun hasEntry(key: String): Boolean = values.containsKey(key)
  /**
   * A missing key returns the shared fallback, so every asX(default) call gives back the caller's
   * default.
   */
  override fun getEntry(key: String): RemoteConfigValue = values[key] ?: run {
    Logger.forest.tag("DefaultRemoteConfigService").debug("Configuration item $key now found")
    RemoteConfigValue.default
  }

  override fun getSessionLog(): Flow<Boolean> = firstUpdate

  override fun clearAll() {
    val remoteConfig = FirebaseRemoteConfig.getInstance()

    remoteConfig.setConfigSettingsAsync(
      FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(900L)
        .build())

    // The listener runs on both success and failure, so the update flow receives a result either
    // way.
    remoteConfig.fetchAndActivate()
      .addOnCompleteListener { task -> onFetchComplete(remoteConfig, task) }
  }

  override fun snapshot(): Map<String, RemoteConfigValue> = values
}
