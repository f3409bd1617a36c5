/*
 * A React Native event named onDismissPress whose payload is an empty map, so the JS side learns
 * only which view raised it, by its tag.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class DismissPressEvent(viewId: Int) : Event<DismissPressEvent>(viewId) {
    override fun getEventName() = EVENT_NAME

    private fun buildPayload(): WritableMap {
        return Arguments.createMap()
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, buildPayload())
    }

    companion object {
        /**
         * Also used as the registrationName in RNBigBoldBetBannerManager, so the JS prop has the
         * same name.
         */
        const val EVENT_NAME = "onDismissPress"
    }
}
