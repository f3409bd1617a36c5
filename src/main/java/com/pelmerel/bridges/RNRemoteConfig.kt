/*
 * Bridges remote configuration and A/B testing to JS. `configValueAsString` collects the config
 * service's `sessionLog` flow in the app-wide IO scope and reads one entry as a string on each
 * emission. `fetchVariations` relays the A/B testing service's callback result to JS as a writable
 * map.
 */
package com.pelmerel.bridges

import app.bridge.toWritableMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RNRemoteConfig(reactContext: ReactApplicationContext) : RNBase(reactContext) {
  private val abTestingService = entryPointApplication.abTestingService()
  private val remoteConfigService = entryPointApplication.crashSessionController
  private val appScope = entryPointApplication.appScope()

  override fun getName() = "RNRemoteConfig"

  @ReactMethod
  fun abTest(name: String, promise: Promise) {
    promise.resolve(null)
  }

  @ReactMethod
  fun configValueAsString(
    forKey: String,
    promise: Promise,
  ) {
    // The promise settles on the sessionLog's one emission (the fetch result, replayed to later
    // calls); dropping it left every JS call pending.
    remoteConfigService.sessionLog
      .onEach {
        try {
          val value = remoteConfigService.getEntry(forKey).asString()
          // An empty string reaches JS as null rather than as an empty string.
          if (value.isEmpty()) return@onEach promise.resolve(null)
          promise.resolve(value)
        } catch (exception: Exception) {
          promise.reject(exception)
          FirebaseCrashlytics.getInstance().recordException(exception)
        }
      }
      .launchIn(appScope.ioScope)
  }

  @ReactMethod
  fun fetchVariations(promise: Promise) {
    // The promise resolves inside the callback, so it stays pending until the service invokes it.
    abTestingService.fetchVariations {
      promise.resolve(
        it.toWritableMap(),
      )
    }
  }
}
