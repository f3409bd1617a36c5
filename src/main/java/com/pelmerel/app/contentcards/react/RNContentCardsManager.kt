/*
 * Registers RNContentCardsLayout with React Native as the "RNContentCardContainer" component and
 * creates a new layout for each mounted instance. The "location" and "resourceId" props are copied
 * straight onto that layout. The native "sizeChange" event is exposed so JS receives it through
 * onSizeChange.
 */
package com.pelmerel.app.contentcards.react

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import app.billing.sync.ContentCard.CardLocation
import logging.Logger

class RNContentCardsManager : SimpleViewManager<RNContentCardsLayout>() {

    override fun createViewInstance(reactContext: ThemedReactContext): RNContentCardsLayout {
        return RNContentCardsLayout(reactContext)
    }

    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any>? {
        // Maps the native event name to the JS prop that receives it; the layout must dispatch
        // under "sizeChange" for onSizeChange to fire.
        return mutableMapOf(
            "sizeChange" to mapOf(
                "registrationName" to "onSizeChange",
            )
        )
    }

    override fun getName(): String {
        return "RNContentCardContainer"
    }

    @ReactProp(name = "location")
    fun setLocation(view: RNContentCardsLayout, locationValue: String) {
        val location = CardLocation.fromValue(locationValue)
        // When fromValue returns null for an unrecognised string, the view keeps whatever location
        // it already had and only a warning is logged.
        if (location != null) {
            view.location = location
        } else {
            Logger.tag(TAG)
                .warn("We are trying to set an invalid location ($locationValue) on a content card")
        }
    }

    @ReactProp(name = "resourceId")
    fun setResourceId(view: RNContentCardsLayout, resourceId: String) {
        view.resourceId = resourceId
    }

    companion object {
        @JvmStatic
        private val TAG = RNContentCardsManager::class.java.name
    }
}
