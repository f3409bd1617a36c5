/*
 * Lets JS turn parent scrolling on or off by pushing booleans into a shared PublishSubject that
 * other code subscribes to.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import io.reactivex.rxjava3.subjects.PublishSubject

class RNPlayerScrollView(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "RNPlayerScrollView"

    /**
     * Blocking and synchronous, so onNext runs before the JS call returns. PublishSubject does not
     * replay, so later subscribers miss earlier values.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toggleScroll(enabled: Boolean) {
        isParentScrollEnabled.onNext(enabled)
    }

    companion object {
        val isParentScrollEnabled = PublishSubject.create<Boolean>()
    }
}
