/*
 * Tracks whether the app is in the foreground. Each transition is reported as an analytics event,
 * then the flag is updated, and then the registered callbacks run. Each add method returns a
 * closure that removes the callback it registered.
 */
package app.audio.limiter

import app.flow.ForegroundBackgroundObserver
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import logging.Logger

class AppLifecycleObserver(private val eventsService: AnalyticsBridge) : ForegroundBackgroundObserver {
    /**
     * Stays false until the first onForeground call.
     */
    private var inForeground = false

    override fun onForeground() {
        Logger.forest.tag("AppLifecycleObserver").info("onEnterForeground")

        eventsService.trackEvent(AnalyticsEvent.ENTER_FOREGROUND, emptyMap())
        // Set after the event is tracked but before callbacks run, so callbacks that call
        // isInForeground see the new state.
        inForeground = true

        // Callbacks run in registration order over the live list, so a callback must not register
        // or unregister while this loop runs.
        foregroundCallbacks.onEach {
            it.invoke()
        }
    }

    override fun onBackground() {
        Logger.forest.tag("AppLifecycleObserver").info("onEnterBackground")

        eventsService.trackEvent(AnalyticsEvent.ENTER_BACKGROUND, emptyMap())
        inForeground = false

        backgroundCallbacks.onEach {
            it.invoke()
        }
    }

    fun isInForeground(): Boolean = inForeground

    private val backgroundCallbacks = mutableListOf<() -> Unit>()
    private val foregroundCallbacks = mutableListOf<() -> Unit>()

    /**
     * Adding the same lambda twice stores it twice; each call of a returned remover drops one
     * occurrence.
     */
    fun addBackgroundCallback(callback: () -> Unit): () -> Unit {
        backgroundCallbacks.add(callback)

        return {
            backgroundCallbacks.remove(callback)
        }
    }

    fun addForegroundCallback(callback: () -> Unit): () -> Unit {
        foregroundCallbacks.add(callback)

        return {
            foregroundCallbacks.remove(callback)
        }
    }
}
