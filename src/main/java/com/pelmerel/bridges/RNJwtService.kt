/*
 * Lets JavaScript read, store and check the JWT held by the authentication manager. getJWT
 * resolves immediately with the current value.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import outcome.onLeft
import outcome.onRight

class RNJwtService(reactContext: ReactApplicationContext) :
	RNBase(reactContext) {
	private val authenticationManager = getEntryPointApplication().authenticationManager

	override fun getName(): String {
		return "RNJWTService"
	}

	@ReactMethod
	fun getJWT(promise: Promise) {
		promise.resolve(authenticationManager.getJwt())
	}

	@ReactMethod
	fun setJWT(token: String?) {
		// A null token from JS is stored as an empty string.
		authenticationManager.setJwt(token ?: "")
	}

	@ReactMethod
	fun testJWT(promise: Promise) {
		authenticationManager.testJwt {
			// The callback's outcome resolves the promise with its right value, or rejects it with
			// the left value and "Auth Failure".
			it onRight { res ->
				promise.resolve(res)
			}  onLeft {
				promise.reject(it, "Auth Failure")
			}
		}
	}
}
