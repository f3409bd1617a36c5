/*
 * Sign-out success listener resolving the promise with true, whatever result it gets.
 */
package com.pelmerel.app.core.authentication.google

import com.facebook.react.bridge.Promise

internal class SignOutCallback(private val promise: Promise) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        promise.resolve(true)
    }
}
