/*
 * Exposes RNHomeFeedCardView to JavaScript under the same name. The item prop is parsed by
 * HomeFeedParser and handed to the view through the write-only item extension. The native
 * indexChange event reaches JS as the onIndexChanged prop.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import app.homefeed.HomeFeedParser

class RNHomeFeedCardManager : SimpleViewManager<RNHomeFeedCardView>() {
    companion object {
        val TAG: String = RNHomeFeedCardManager::class.java.name
        private const val PROP_ITEM = "item"
    }

    override fun getName(): String {
        return "RNHomeFeedCardView"
    }

    override fun createViewInstance(reactContext: ThemedReactContext): RNHomeFeedCardView {
        return RNHomeFeedCardView(reactContext)
    }

    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> {
        return mutableMapOf(
            IndexChangeEvent.EVENT_NAME to mapOf(
                "registrationName" to "onIndexChanged"
            )
        )
    }

    @ReactProp(name = PROP_ITEM)
    fun setItem(homeFeedCardView: RNHomeFeedCardView, item: ReadableMap) {
        // A map that does not parse returns early, so the view keeps the card it already had and
        // JS gets no error.
        val item = HomeFeedParser.parseHomeFeedCard(map = item) ?: return
        homeFeedCardView.item = item
    }
}

/** The card that React hands the view (the manager's `item` prop), shown through [RNHomeFeedCardView.setItem]. */
private var RNHomeFeedCardView.item: homefeed.HomeFeedCard
    get() = throw UnsupportedOperationException("the card view's item is write-only")
    set(value) = setItem(value)
