/*
 * Turns player item callbacks into screen views. Start logs the name, remembers it and marks it
 * tracked. Failure logs its own name and clears the mark without changing the remembered name.
 * Reset then logs the remembered name again, so start "player", fail "error", reset logs "player".
 */
package com.pelmerel.app.core.events

class ScreenNameTracker(private val screenEventsPublisher: ScreenEventLogger) : PlaybackEventListener {
    private var screenTracked = false
    private var currentScreen: String = ""

    override fun onPlayerItemStarted(screenName: String) {
        screenEventsPublisher.logScreenView(screenName)
        currentScreen = screenName
        screenTracked = true
    }

    override fun onPlayerItemFailed(name: String) {
        screenTracked = false
        screenEventsPublisher.logScreenView(name)
    }

    override fun onPlayerReset() {
        if (screenTracked.not() && currentScreen.isNotEmpty()) {
            screenEventsPublisher.logScreenView(currentScreen)
        }
    }
}
