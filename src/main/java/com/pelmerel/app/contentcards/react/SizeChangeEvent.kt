/*
 * Carries a height to JavaScript as a React Native event: dispatch emits it to the view tag given
 * at construction under the name sizeChange, with a payload map holding the value under the key
 * height.
 */
package com.pelmerel.app.contentcards.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class SizeChangeEvent(viewTag: Int, private val height: Double) : Event<SizeChangeEvent>(viewTag) {

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, createPayload())
    }

    private fun createPayload(): WritableMap {
        return Arguments.createMap().apply {
            putDouble("height", height)
        }
    }

    override fun getEventName(): String {
        return "sizeChange"
    }

    companion object
}
