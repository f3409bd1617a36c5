/*
 * Exposes Google sign-in to JavaScript: login launches the sign-in screen and resolves with the
 * account's ID token, logout signs out and resolves true, and nativeLogIn asks a StatusProvider
 * bridge to fetch status. Sign-in results come through an activity event listener that login
 * registers before starting the activity; the listener removes itself when the matching request
 * code returns and passes the result to onResult. The shared error objects let JavaScript tell
 * cancelation, SDK failures, non-success result codes and other failures apart. getConstants
 * reports whether Play services are available.
 */
package com.pelmerel.app.core.authentication.google

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.authentication.google.StatusProvider
import app.react.ReactActivityListener
import app.react.events.BridgeProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.pelmerel.ActivityNotFoundException
import com.pelmerel.bridges.RNBase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logging.Logger

class RNGoogle(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {
    /**
     * Sign-in options shared by login and logout, asking for an ID token and the email address.
     */
    private val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()

    private val canceledError = Error("canceled")

    private val unknownError = Error("unknown")

    private val commonStatusError = Error("commonStatus")

    private val sdkError = Error("sdk")

    private fun createListener(promise: Promise) = object : ReactActivityListener {
        override fun onActivityResult(
            activity: Activity?,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            // Results for other request codes are ignored and the listener stays registered.
            if (requestCode == internalRequestCode) {
                // Removing the listener first means later results with the same code no longer
                // reach this promise.
                reactContext.removeActivityEventListener(this)
                return onResult(promise, resultCode, data)
            }
        }
    }

    /**
     * Request code passed to startActivityForResult and checked in the listener to recognise the
     * sign-in result.
     */
    private val internalRequestCode = 0x00000123

    // A canceled result code still goes on to read the sign-in outcome from the intent
    private val successResultCodes = listOf(0, Activity.RESULT_OK)

    private fun onResult(promise: Promise, resultCode: Int, data: Intent?) {
        // Any other result code rejects with the number as text for the promise code, e.g. 5
        // rejects as "5" with the commonStatus error.
        if (successResultCodes.contains(resultCode)) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when the intent carries a failed sign-in, which
                // the catch below maps to a status.
                val account = task.getResult(ApiException::class.java)

                promise.resolve(account.idToken)
            } catch (e: ApiException) {
                e.statusCode.let { code ->
                    val status = GoogleSignInStatusCodes.getStatusCodeString(code)
                    // Only the sign-in cancelled status maps to canceledError; every other status
                    // counts as an SDK failure, while the promise code carries the readable status
                    // name.
                    val error =
                        if (code == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) canceledError else sdkError
                    promise.reject(status, error)
                }
            } catch (e: Exception) {
                // Any other exception rejects with its message as the promise code and the generic
                // unknown error.
                promise.reject(e.message, unknownError)
            }
        } else {
            promise.reject(resultCode.toString(), commonStatusError)
        }
    }

    override fun getConstants(): Map<String, Any> {
        // True only when the availability check returns SUCCESS; any other result gives false.
        return mapOf(
            "available" to (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(reactContext) == ConnectionResult.SUCCESS)
        )
    }

    override fun getName(): String {
        return "RNGoogle"
    }

    @ReactMethod
    fun login(promise: Promise) {
        try {
            reactContext.currentActivity?.let { activity ->
                GoogleSignIn.getClient(activity, gso).let { client ->
                    reactContext.addActivityEventListener(createListener(promise))
                    activity.startActivityForResult(client.signInIntent, internalRequestCode)
                }
            } ?: throw ActivityNotFoundException()
        } catch (e: Exception) {
            promise.reject(e.message, unknownError)
        }
    }

    @ReactMethod
    fun logout(promise: Promise) {
        try {
            // Sign-out completes asynchronously; the success, failure and cancel listeners each
            // settle the promise.
            reactContext.currentActivity?.let { activity ->
                GoogleSignIn.getClient(activity, gso).signOut()
                    .addOnSuccessListener(SignOutCallback(promise))
                    .addOnFailureListener { promise.reject(it.message, unknownError) }
                    .addOnCanceledListener { promise.reject(canceledError) }
            } ?: throw ActivityNotFoundException()
        } catch (e: Exception) {
            promise.reject(e.message, unknownError)
        }
    }

    @ReactMethod
    fun nativeLogIn(promise: Promise) {
        Logger.forest.tag("NATIVE_LOGIN").debug("TRIGGERED")
        currentActivity.let { activity ->
            if (activity is BridgeProvider && activity is ComponentActivity) {
                activity.lifecycleScope.launch {
                    try {
                        (getBridge(StatusProvider::class) as StatusProvider).fetchStatus()
                        promise.resolve(null)
                    } catch (e: CancellationException) {
                        // Rethrowing keeps cancellation from being reported as an ordinary
                        // failure; invokeOnCompletion below rejects with canceledError instead.
                        throw e
                    } catch (e: Exception) {
                        promise.reject(e.message, unknownError)
                    }
                }.invokeOnCompletion { cause ->
                    if (cause is CancellationException) promise.reject(canceledError)
                }
            } else {
                // An activity without bridges or a lifecycle scope rejects at once with the
                // message of ActivityNotFoundException.
                promise.reject(ActivityNotFoundException().message, unknownError)
            }
        }
    }
}
