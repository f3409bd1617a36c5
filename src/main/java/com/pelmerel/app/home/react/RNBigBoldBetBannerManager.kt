/*
 * Exposes BigBoldBetBannerView to JavaScript as RNBigBoldBetBanner. Each @ReactProp setter copies
 * one prop onto the view, converting colorTheme through ThemeMode.fromValue and podcast through
 * PodcastBase.fromReadableMap. The view republishes on every property set, so the order in which
 * React applies props does not matter. The single direct event exposed to JS is onDismissPress.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import homefeed.PodcastBase
import com.pelmerel.app.designsystem.ThemeMode

class RNBigBoldBetBannerManager : SimpleViewManager<BigBoldBetBannerView>() {
    override fun createViewInstance(reactContext: ThemedReactContext): BigBoldBetBannerView {
        return BigBoldBetBannerView(reactContext = reactContext)
    }

    override fun getName(): String {
        return "RNBigBoldBetBanner"
    }

    /**
     * Maps the native event name to the JS prop name, and both are onDismissPress here.
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> {
        return mutableMapOf(
            DismissPressEvent.EVENT_NAME to mapOf("registrationName" to DismissPressEvent.EVENT_NAME)
        )
    }

    @ReactProp(name = "title")
    fun setTitle(view: BigBoldBetBannerView, value: String) {
        view.title = value
    }

    @ReactProp(name = "description")
    fun setDescription(view: BigBoldBetBannerView, value: String) {
        view.description = value
    }

    /**
     * The JS prop is bannerArtworkUrl, while the view field it fills is artworkUrl.
     */
    @ReactProp(name = "bannerArtworkUrl")
    fun setBannerArtworkUrl(view: BigBoldBetBannerView, value: String) {
        view.artworkUrl = value
    }

    @ReactProp(name = "colorTheme")
    fun setColorTheme(view: BigBoldBetBannerView, value: String) {
        view.colorTheme = ThemeMode.fromValue(value)
    }

    @ReactProp(name = "gradientColor")
    fun setGradientColor(view: BigBoldBetBannerView, value: String) {
        view.gradientColor = value
    }

    @ReactProp(name = "podcast")
    fun setPodcast(view: BigBoldBetBannerView, value: ReadableMap) {
        // If fromReadableMap yields null, the view's podcast becomes null and it stops sending
        // updates.
        view.podcast = PodcastBase.fromReadableMap(value)
    }
}
