/*
 * Keeps JS in sync with the rewards mute setting. Once the module is initialized, every value from
 * the repository's volume-state flow is pushed to JS as an "onButtonClick" event carrying a
 * "state" boolean. `getState` and `setState` read and write the muted flag directly, and
 * `getConstants` hands JS the event name so listeners subscribe with the same string.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger

class RNRewardsService(
  private val reactContext: ReactApplicationContext,
) : RNBase(reactContext) {
  override fun getName() = TAG

  private val rewardsSettingsRepo = entryPointApplication.rewardsSettingsRepo()

  /**
   * Assigned in `initialize`; reading it before then throws
   * `UninitializedPropertyAccessException`.
   */
  private lateinit var emitter: DeviceEventManagerModule.RCTDeviceEventEmitter

  private val eventButtonClick = "onButtonClick"

  override fun initialize() {
    super.initialize()
    emitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    // Must run after the emitter is assigned, because the first flow emission calls
    // `emitter.emit`.
    observeStateChanges()
  }

  private fun observeStateChanges() {
    rnScope.launch {
      rewardsSettingsRepo.getVolumeState()
        .map {
          Arguments.createMap().apply {
            putBoolean("state", it)
          }.also { emitter.emit(eventButtonClick, it) }
          // The `map` block is used only for its emit side effect; the `collect` below is what
          // drives the flow.
          Unit
        }
        .catch { error -> Logger.forest.tag("RNRewardsService").error(error.message, error) }.collect()
    }
  }

  override fun getConstants(): Map<String, Any>? {
    return HashMap<String, Any>().apply {
      put(eventButtonClick, eventButtonClick)
    }
  }

  @ReactMethod
  fun getState(promise: Promise) {
    promise.resolve(rewardsSettingsRepo.isMuted())
  }

  @ReactMethod
  fun setState(state: Boolean) {
    // Returns nothing to JS, so callers cannot await the write.
    rewardsSettingsRepo.setMuted(state)
  }

  companion object {
    private const val TAG = "RNRewardsService"
  }
}
