/*
 * Bridges React Native to the app's native tab and modal navigation. Each JS-callable method
 * upper-cases the tab and route names it receives, matches them to the MainTab and RouteName
 * enums, calls TabNavigator or modalsService, and settles the promise with the result. An unknown
 * tab or route name resolves false. The other direction is set up in initialize: it subscribes to
 * TabNavigator's fragment and tab-change streams and re-emits them on the main thread as device
 * events named by the exported constants, and invalidate disposes those subscriptions.
 * showUserContext is the one call that waits: it launches UserContextActivity and resolves only
 * after the activity lifecycle tracker reports an event.
 */
package com.pelmerel.bridges

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import android.os.Bundle
import android.util.Log
import app.bridge.toBundle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.MainActivity
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.startup.NewMainActivity
import app.audio.limiter.ActivityLauncher
import app.audio.limiter.launchOnIO
import app.react.DebugLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import navigation.FragmentEvent
import app.di.MainTab
import app.di.NavigationItem
import app.di.RouteName
import app.di.TabNavigator
import app.content2.ScreenTabsChange
import app.audio.limiter.launch
import java.util.Locale

class RNNativeNavigation(val reactContext: ReactApplicationContext) :
    RNBase(reactContext) {
    private val modalsService = getEntryPointApplication().modalsService
    private val mainApplicationActivityLifecycle =
        getEntryPointApplication().activityLifecycleTracker
    private val appScope = getEntryPointApplication().appScope
    private val startUpTracer = getEntryPointApplication().startUpTracer
    private val slowAppStartUpMonitor =
        getEntryPointApplication().slowAppStartUpMonitor
    private val eventsService = getEntryPointApplication().eventsService
    /**
     * Intent extra keys carried over from the main activity's launch intent into the
     * UserContextActivity bundle. These are copied as strings; the next array is copied as nested
     * bundles.
     */
    private val transitiveStringExtras = arrayOf("com.pelmerel.consumption.userInfo")
    private val transitiveBundleExtras =
        arrayOf("com.pelmerel.recommendations.userInfo")
    /**
     * Holds the pending wait started by onUserContextActivityStarted, so a new wait can cancel the
     * old one.
     */
    private var activityStartedJob: Job? = null

    /**
     * Runs m once, on the next event from the activity lifecycle tracker. A second call cancels
     * the previous wait, so only the latest callback is kept pending.
     */
    private fun onUserContextActivityStarted(m: () -> Unit) {
        activityStartedJob?.cancel()
        activityStartedJob = appScope.mainScope.launch {
            // The first activity event after launching ends the wait
            mainApplicationActivityLifecycle.activityEvents
                .onEach {
                    m()
                    // Cancelling its own job stops the collect after the first event, which keeps
                    // m from running again. Clearing the field means the next call has nothing
                    // left to cancel.
                    activityStartedJob?.cancel()
                    activityStartedJob = null
                }
                .collect()
        }
    }

    /**
     * Copies only the keys listed above from the current activity's intent extras into bundle. It
     * does this only when that activity is MainActivity or NewMainActivity and the intent has
     * extras. Keys missing from the extras are skipped, so bundle gains only the keys that are
     * present.
     */
    private fun populateExtras(bundle: Bundle) {
        Logger.tag("LogNavigation").d("⚛️ populateExtras activity = ${reactContext.getCurrentActivity()}")
        val currentActivity = reactContext.getCurrentActivity()
        if (currentActivity == null || !(currentActivity is MainActivity || currentActivity is NewMainActivity)) {
            return
        }

        val extras = currentActivity.getIntent().extras ?: return

        Logger.tag("LogNavigation").d("⚛️ populateExtras extras = ${extras.keySet().joinToString(",")}")
        transitiveBundleExtras
            .filter { extras.containsKey(it) }
            .forEach { bundle.putBundle(it, extras.getBundle(it) as Bundle?) }

        transitiveStringExtras
            .filter { extras.containsKey(it) }
            .forEach { bundle.putString(it, extras.getString(it) as String?) }
    }

    /**
     * Assigned in initialize; the subscriptions below emit through it, so nothing is emitted
     * before initialize runs.
     */
    private lateinit var mEmitter: DeviceEventManagerModule.RCTDeviceEventEmitter
    private var mNavBarPressDisposable: Disposable? = null
    private var screenTabsChangeDisposable: Disposable? = null

    override fun initialize() {
        super.initialize()
        mEmitter = reactContext.getJSModule(
            DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
        )
        // Disposes any earlier subscriptions first, so calling initialize again does not emit each
        // event twice.
        mNavBarPressDisposable?.dispose()
        screenTabsChangeDisposable?.dispose()
        mNavBarPressDisposable = TabNavigator.fragmentEvents.ofType(FragmentEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { fragmentEvent: FragmentEvent? ->
                val map = Arguments.createMap()
                // Builds the listenerId as the tag name, a dash and the event counter. For
                // example, tag name A with counter 3 gives "A-3".
                map.putString(
                    "listenerId",
                    fragmentEvent!!.tag.name + ("-" + fragmentEvent.event.counter)
                )
                val tab = fragmentEvent.tag.tabs
                // tabstack is added only when the tag has tabs. tabId is always put, as null when
                // the event carries no tab id.
                if (tab != null) map.putString("tabstack", tab.toString())
                map.putString(
                    "tabId",
                    fragmentEvent.event.tabId?.name
                )
                mEmitter.emit(eventScreenVisibilityChange, map)
            }
        screenTabsChangeDisposable = TabNavigator.tabsChangeEvents
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { showMainTabBarEventResult: ScreenTabsChange ->
                mEmitter.emit(
                    eventTabsChange, showMainTabBarEventResult.toWritableMap()
                )
            }
    }

    /**
     * Stops both event forwardings before the module is torn down.
     */
    override fun invalidate() {
        mNavBarPressDisposable?.dispose()
        mNavBarPressDisposable = null
        screenTabsChangeDisposable?.dispose()
        screenTabsChangeDisposable = null
        super.invalidate()
    }

    /**
     * Exports the event names so JS subscribes using exactly the strings this module emits.
     */
    override fun getConstants(): MutableMap<String?, Any?> {
        val constants: MutableMap<String?, Any?> = HashMap()
        constants.put("eventNavBarPress", eventNavBarPress)
        constants.put("eventScreenVisibilityChange", eventScreenVisibilityChange)
        constants.put("eventTabsChange", eventTabsChange)
        return constants
    }

    override fun getName(): String {
        return "RNNativeNavigation"
    }

    @ReactMethod
    fun isInitializing(promise: Promise) {
        DebugLog.log("LogNavigation", "⚛️ isInitializing")
        val activity: Class<*>? = reactContext.getCurrentActivity()?.javaClass

        if (activity == IntentForwardingActivity::class.java) {
            promise.resolve(true)
        } else if (activity == MainActivity::class.java) {
            promise.resolve(true)
        } else if (activity == NewMainActivity::class.java) {
            promise.resolve(true)
        } else {
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun closeAllVisibleModals(promise: Promise) {
        // Resolves with null once dismissAll returns, whatever that call did.
        modalsService.dismissAll()
        promise.resolve(null)
    }

    @ReactMethod
    fun showUserContext(properties: ReadableArray, promise: Promise) {
        // Marks the start-up trace as stopped before the user-context screen launches.
        startUpTracer.onStop()
        // The parsed navigation stack travels to UserContextActivity under
        // "UserContextNavigationKey".
        val parsedNavigationStack = NavigationItem.fromReadableArray(properties)
        DebugLog.log("LogNavigation", "⚛️ showUserContext navigationStack = $parsedNavigationStack")
        val intent = Bundle()
        intent.putParcelableArrayList(
            "UserContextNavigationKey",
            parsedNavigationStack
        )
        populateExtras(intent)
        // Clears TabNavigator's state before the new activity starts.
        TabNavigator.clearAll()

        ActivityLauncher.launch(
            reactContext,
            UserContextActivity::class.java,
            intent
        )

        // The promise is not settled on launch. It resolves true, and the slow start-up monitor
        // stops, only when the lifecycle tracker emits its next event.
        onUserContextActivityStarted {
            slowAppStartUpMonitor.stop()
            promise.resolve(true)
        }
    }

    @ReactMethod
    fun showTab(tabName: String, promise: Promise) {
        DebugLog.log("LogNavigation", "⚛️ showTab tabName = $tabName")
        try {
            // Locale.ROOT keeps the case conversion the same on every device locale. An unknown
            // name makes valueOf throw IllegalArgumentException, which resolves false below.
            val tab: MainTab =
                MainTab.valueOf(tabName.uppercase(Locale.ROOT))
            // The tab switch and the promise resolution both run inside the launchOnIO block, so
            // JS hears back only after switchTab returns.
            launchOnIO {
                TabNavigator.switchTab(tab)
                promise.resolve(true)
            }
        } catch (e: IllegalArgumentException) {
            Log.e("RNNativeNavigation", e.toString())
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun showModal(
        moduleName: String,
        properties: ReadableMap,
        promise: Promise
    ) {
        // The modal's result bundle arrives through the callback and is converted to a JS map; a
        // null result resolves null. Any exception from the conversion or from show rejects the
        // promise instead.
        try {
            val bundle = properties.toBundle()
            modalsService.show(moduleName, bundle) { bundle: Bundle? ->
                promise.resolve(
                    if (bundle != null) Arguments.fromBundle(
                        bundle
                    ) else null
                )

            }
        } catch (e: Exception) {
            // Rejects using the exception message as the code and its cause as the throwable.
            promise.reject(e.message, e.cause)
        }
    }

    @ReactMethod
    fun show(
        tabName: String?,
        fragmentName: String,
        properties: ReadableMap,
        promise: Promise
    ) {
        DebugLog.log("LogNavigation", "⚛️ show tabName = $tabName fragmentName = $fragmentName")
        try {
            // A null tabName passes a null tab to navigateTo. An unknown tab or route name throws
            // IllegalArgumentException and resolves false.
            val tab: MainTab? = tabName?.let { MainTab.valueOf(it.uppercase(Locale.ROOT)) }
            val fragment = RouteName.valueOf(fragmentName.uppercase(Locale.ROOT))
            var bundle = Arguments.toBundle(properties)!!
            // Resolves with whatever navigateTo returns.
            promise.resolve(TabNavigator.navigateTo(tab, fragment, bundle))
        } catch (e: IllegalArgumentException) {
            Log.e("RNNativeNavigation", e.toString())
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun reset(
        tabName: String?,
        forceRoot: Boolean,
        promise: Promise
    ) {
        DebugLog.log("LogNavigation", "⚛️ reset tabName = $tabName")
        try {
            val tab: MainTab? = tabName?.let { MainTab.valueOf(it.uppercase(Locale.ROOT)) }
            // A null tabName passes a null tab to resetTab, and forceRoot is handed through
            // unchanged.
            promise.resolve(TabNavigator.resetTab(tab, forceRoot))
        } catch (e: IllegalArgumentException) {
            Log.e("RNNativeNavigation", e.toString())
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun back(tabName: String?, flag: Boolean, promise: Promise) {
        DebugLog.log("LogNavigation", "⚛️ back tabName = $tabName")
        try {
            val tab: MainTab? = tabName?.let { MainTab.valueOf(it.uppercase(Locale.ROOT)) }
            // Resolves with popBackStack's result. The flag argument is not read here.
            promise.resolve(TabNavigator.popBackStack(tab))
        } catch (e: IllegalArgumentException) {
            Log.e("RNNativeNavigation", e.toString())
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun getVisibleScreen(promise: Promise) {
        val visibleFragment = TabNavigator.visibleFragment
        // Resolves the screen only when a visible fragment exists and its isVisible is true;
        // otherwise it resolves null.
        if (visibleFragment != null && visibleFragment.isVisible) {
            promise.resolve(visibleFragment.screen)
        } else {
            promise.resolve(null)
        }
    }

    @ReactMethod
    fun dismissModal(properties: ReadableMap?, promise: Promise) {
        // Null properties give a null bundle, which is passed on to dismissFromBundle as is.
        val bundle = properties?.toBundle()

        modalsService.dismissFromBundle(bundle)
        promise.resolve(null)
    }

    @ReactMethod
    fun setTabBarInteraction(enable: Boolean, promise: Promise) {
        val currentActivity = reactContext.getCurrentActivity()

        // The view changes are posted to the UI thread, but the promise resolves right away,
        // before they run. With no current activity nothing changes, yet the promise still
        // resolves.
        currentActivity?.runOnUiThread {
            val bottomNavigationView =
                currentActivity.findViewById<BottomNavigationView>(R.id.tabbarNavigation)!!
            val menu = bottomNavigationView.getMenu()
            // Enables or disables every menu item, then sets the bar's alpha to 1.0 when enabled
            // or the disabled value when not.
            for (i in 0..<menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.setEnabled(enable)
            }
            bottomNavigationView.setAlpha(
                if (enable) 1.0f else TAB_BAR_NAVIGATION_DISABLED_ALPHA
            )
        }
        promise.resolve(null)
    }

    /**
     * JS event-emitter subscriptions call this and removeListeners. Events already flow from the
     * subscriptions made in initialize, so no per-listener setup is done.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        // No upstream listeners to set up
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Nothing to tear down
    }

    @ReactMethod
    fun openChatScreen(promise: Promise) {
        // Navigates with no tab and an empty bundle, then records the analytics event. The promise
        // resolves null without using navigateTo's result.
        TabNavigator.navigateTo(null, RouteName.CONVERSATIONALSEARCH, Bundle())
        eventsService.trackEvent(AnalyticsEvent.CHAT_SEARCH_OPEN_PRESS, mapOf())
        promise.resolve(null)
    }

    companion object {
        const val eventNavBarPress: String = "rnNativeNavigation.navBarPress"
        const val eventScreenVisibilityChange: String =
            "rnNativeNavigation.screenVisibilityChange"
        const val eventTabsChange: String = "rnNativeNavigation.eventTabsChange"
        /**
         * Alpha applied to the bottom navigation bar while its items are disabled.
         */
        private const val TAB_BAR_NAVIGATION_DISABLED_ALPHA = 0.2f
    }
}
