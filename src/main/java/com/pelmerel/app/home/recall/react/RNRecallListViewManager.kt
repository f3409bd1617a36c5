/*
 * Exposes RNRecallListView to React Native under the REACT_CLASS name. Each instance is created
 * from the themed context. The data prop is mapped into card items and pushed to the view, and two
 * direct event types are exported for JavaScript handlers.
 */
package com.pelmerel.app.home.recall.react

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import app.recall2.RecallListMapper

class RNRecallListViewManager : SimpleViewManager<RNRecallListView>() {
    companion object {
        const val REACT_CLASS = "RNRecallListView"
        const val PROP_DATA = "data"
    }

    override fun createViewInstance(reactContext: ThemedReactContext) = RNRecallListView(reactContext)

    override fun getName() = REACT_CLASS

    /**
     * Maps native event names to JS handler props: sizeChange reaches onSizeChange and indexChange
     * reaches onIndexChanged.
     */
    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        return MapBuilder.of(
            "sizeChange",
            MapBuilder.of("registrationName", "onSizeChange"),
            "indexChange",
            MapBuilder.of("registrationName", "onIndexChanged"),
        )
    }

    @ReactProp(name = PROP_DATA)
    fun setData(recallListView: RNRecallListView, data: ReadableArray) {
        recallListView.setData(RecallListMapper.mapRecallItems(data))
    }
}
