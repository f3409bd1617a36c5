/*
 * Bridges a Facebook login result to a React Native promise: success resolves with the access
 * token string, cancel rejects with a "canceled" error, and an SDK error is logged and then
 * rejects with that exception.
 */
package com.pelmerel.app.core.authentication.facebook

import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.react.bridge.Promise

class LoginResultCallback(private val promise: Promise) : FacebookCallback<LoginResult> {
    override fun onCancel() {
        promise.reject(Error("canceled"))
    }

    override fun onError(error: FacebookException) {
        Log.e("RNFacebook", error.toString())
        promise.reject(error)
    }

    private fun deliverResult(result: LoginResult) {
        promise.resolve(result.accessToken.token)
    }

    override fun onSuccess(result: LoginResult) {
        deliverResult(result)
    }
}
