/*
 * Exposes Facebook login and analytics to JavaScript under the module name returned by getName.
 * logIn starts the SDK login on the current activity and hands the promise to LoginResultCallback,
 * which settles it when the SDK reports back. nativeLogIn instead runs a fetch from an AsyncSource
 * bridge in the activity's lifecycle scope and resolves with null once it returns. sendEvent
 * forwards an event name and its parameters to the app events logger built at construction.
 */
package com.pelmerel.app.core.authentication.facebook

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.authentication.facebook.AsyncSource
import app.react.events.BridgeProvider
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.UserContextActivity
import com.pelmerel.bridges.RNBase
import kotlinx.coroutines.launch
import logging.Logger

class RNFacebook(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {
    private val fbEvents = AppEventsLogger.newLogger(reactContext)

    override fun getName(): String {
        return "RNFacebook"
    }

    @ReactMethod
    fun logIn(permissions: ReadableArray, promise: Promise) {
        // Without a current activity the SDK login cannot start, so the promise is rejected with
        // "unknown" at once.
        reactContext.currentActivity?.let { activity ->
            LoginManager.getInstance().apply {
                logIn(
                    activity,
                    permissions.toArrayList().filterIsInstance<String>()
                )

                registerCallback(
                    UserContextActivity.createCallbackManager(),
                    LoginResultCallback(promise)
                )
            }
        } ?: promise.reject(Error("unknown"))

    }

    @ReactMethod
    fun nativeLogIn(promise: Promise) {
        Logger.forest.tag("NATIVE_LOGIN").debug("TRIGGERED")
        currentActivity.let { activity ->
            if (activity is BridgeProvider && activity is ComponentActivity) {
                activity.lifecycleScope.launch {
                    try {
                        (getBridge(AsyncSource::class) as AsyncSource).fetch()
                    } catch (e: Exception) {
                        promise.reject(e)
                        // Returning here keeps the resolve below from running after a rejection.
                        return@launch
                    }
                    promise.resolve(null)
                }
            } else {
                promise.reject(Error("unknown"))
            }
        }
    }

    @ReactMethod
    fun sendEvent(event: String, parameters: ReadableMap, promise: Promise) {
        // Arguments.toBundle turns the React map into a Bundle for the logger, and the promise
        // resolves with null straight after the call.
        fbEvents.logEvent(event, Arguments.toBundle(parameters))
        promise.resolve(null)
    }
}
