/*
 * Fetches the Firebase messaging token asynchronously and copies it to the clipboard when one is
 * available. The promise resolves with whether a token was copied.
 */
package com.pelmerel.bridges

import app.util.ClipboardHelper
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.google.firebase.messaging.FirebaseMessaging

class RNFirebaseTokenService(reactContext: ReactApplicationContext) :
	RNBase(reactContext) {
	val reactContext: ReactApplicationContext

	init {
		this.reactContext = reactContext
	}

	@ReactMethod
	fun copyFirebaseTokenToClipboard(promise: Promise) {
        FirebaseMessaging.getInstance().token
		.addOnCompleteListener{
			// A failed task gives null, which resolves false. Cancellation is handled by the
			// separate canceled listener.
			val token = if (it.isSuccessful) it.result else null
			if (token != null) {
				ClipboardHelper.copyToClipboard(reactContext, "Firebase token", token)
			}
			promise.resolve(token != null)
        }
		.addOnCanceledListener {
			promise.resolve(false)
		}
	}

	override fun getName(): String {
		return "RNFirebaseTokenService"
	}
}
