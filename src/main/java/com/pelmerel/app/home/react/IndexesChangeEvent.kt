/*
 * Has the same shape as IndexChangeEvent but puts a whole ReadableArray under the "index" key. For
 * example, [0, 3] arrives in JS as {index: [0, 3]}.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class IndexesChangeEvent(viewId: Int, private val indexes: ReadableArray) :
    Event<IndexesChangeEvent>(
        viewId
    ) {
    override fun getEventName() = EVENT_NAME

    private fun buildPayload(): WritableMap {

        val event = Arguments.createMap()

        event.putArray("index", indexes)

        return event
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, buildPayload())
    }

    companion object {
        /**
         * Shares the name "indexChange" with IndexChangeEvent. Under RNHomeFeedCardManager's
         * mapping, both therefore reach onIndexChanged, and that handler can receive either a
         * number or an array.
         */
        const val EVENT_NAME = "indexChange"
    }
}
