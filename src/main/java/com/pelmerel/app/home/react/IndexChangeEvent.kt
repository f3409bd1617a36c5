/*
 * A React Native event for one view that sends a map with a single integer under "index". For
 * example, index 2 arrives in JS as {index: 2}.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class IndexChangeEvent(viewId: Int, private val index: Int) : Event<IndexChangeEvent>(viewId) {
    override fun getEventName() = EVENT_NAME

    private fun buildPayload(): WritableMap {

        val event = Arguments.createMap()
        event.putInt("index", index)

        return event
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, buildPayload())
    }

    companion object {
        /**
         * RNHomeFeedCardManager maps this name to the JS prop onIndexChanged.
         */
        const val EVENT_NAME = "indexChange"
    }
}
