/*
 * Relays native UI events from the home feed to React's event dispatcher. Once initialize runs,
 * each event from homeFeedUIEventsManager is collected in rnScope, consecutive duplicates are
 * dropped, and the rest are handed to the UIManagerModule's dispatcher, which routes each one by
 * its view tag.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerModule
import com.pelmerel.bridges.RNBase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged

class RNHomeFeedUIEventsManager(private val reactContext: ReactApplicationContext) :
    RNBase(reactContext = reactContext) {
    override fun getName(): String {
        return "RNHomeFeedUIEventsManager"
    }

    override fun initialize() {
        super.initialize()
        val uiManager = reactContext.getNativeModule(UIManagerModule::class.java)
        // If no UIManagerModule is found, the dispatcher is null and events are still collected
        // but dropped.
        val eventDispatcher = uiManager?.eventDispatcher

        homeFeedUIEventsManager.events()
          .distinctUntilChanged()
          .onEach {
              eventDispatcher?.dispatchEvent(it)
          }.launchIn(rnScope)

    }

    /**
     * Set when the module is constructed, before React calls initialize, so it is ready when the
     * flow is collected.
     */
    private val homeFeedUIEventsManager = entryPointApplication.homeFeedUIEventsManager()
}
