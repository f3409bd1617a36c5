/*
 * Trampoline activity that applies test launch arguments, starts the analytics tracker and then
 * routes the incoming intent along one of two paths chosen by
 * nativeAppStartUpFeatureFlag.isDismissed(). The dismissed path uses branchManager and
 * deeplinksManager and falls back to NewMainActivity; the other path uses branchService and
 * deeplinksService and falls back to MainActivity. Both paths end in startTargetActivity, which
 * hands the intent to whichever activity the React host is currently showing, or to the fallback,
 * then finishes this activity. onNewIntent repeats the same routing for intents delivered later.
 */
package com.pelmerel

import app.analytics.di.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.authorization.AuthenticationManager
import app.branch.AuthManager
import app.branch.StateHolder
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactContext
import com.pelmerel.app.startup.NewMainActivity
import app.audio.limiter.AbTestVariationsProvider
import app.audio.limiter.BranchSessionHandler
import app.audio.limiter.DeepLinkRouter
import app.ui.state.DismissState
import app.devmenu.featuretoggles.FeatureMapListener
import javax.inject.Inject
import json.JsonMapper
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONObject

class IntentForwardingActivity : HiltActivityBase() {
    @Inject
    lateinit var branchService: BranchSessionHandler

    @Inject
    lateinit var deeplinksService: DeepLinkRouter

    @Inject
    lateinit var nativeAppStartUpFeatureFlag: DismissState

    @Inject
    lateinit var branchManager: AuthManager

    @Inject
    lateinit var deeplinksManager: StateHolder

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var reactNativeHost: ReactNativeHost

    @Inject
    lateinit var launchTracker: AbTestVariationsProvider

    @Inject
    lateinit var sessionOverrideToggleManager: FeatureMapListener

    @Inject
    lateinit var singularService: AnalyticsTracker

    /**
     * Null until the React instance manager has created a context; callers then fall back to this
     * activity as the Context.
     */
    private fun currentReactContext(): ReactContext? {
        return reactNativeHost.reactInstanceManager.currentReactContext
    }

    /**
     * When supported, showPrompt is awaited inside lifecycleScope so its result updates state
     * before forwarding; destroying the activity cancels that coroutine.
     */
    private fun openWithBranch() {
        if (branchManager.isSupported()) {
            lifecycleScope.launch {
                val result = branchManager.showPrompt(this@IntentForwardingActivity)

                deeplinksManager.updateState(result.data)

                startTargetActivity(intent, NewMainActivity::class.java)
            }
        } else {
            // State is only updated from the raw intent when React has no current activity.
            if (currentReactContext()?.currentActivity == null) {
                deeplinksManager.updateState(intent)
            }

            startTargetActivity(intent, NewMainActivity::class.java)
        }
    }

    /**
     * A null intent yields a fresh intent for the fallback class; otherwise the original intent is
     * reused so its data and extras reach the target.
     */
    private fun startTargetActivity(intent: Intent?, defaultFallbackActivity: Class<*>) {
        if (intent == null) {
            startActivity(
                Intent(
                    currentReactContext() ?: this,
                    defaultFallbackActivity
                )
            )
        } else {
            relaunchWithIntent(intent, defaultFallbackActivity)
        }
    }

    /**
     * Unlike openWithBranch, this updates state from any non-null intent without checking React's
     * current activity.
     */
    private fun handleBranchIntent(intent: Intent?) {
        if (intent != null) {
            deeplinksManager.updateState(intent)
        }

        startTargetActivity(intent, NewMainActivity::class.java)
    }

    /**
     * branchService sees the intent only once isBranchReady is true, and deeplinksService only
     * when React has no current activity; forwarding happens in every case.
     */
    private fun openWithDeeplinks() {
        if (deeplinksService.isBranchReady) {
            branchService.handleIntent(intent, this)
        }

        if (currentReactContext()?.currentActivity == null) {
            deeplinksService.handleIntent(intent)
        }

        startTargetActivity(intent, MainActivity::class.java)
    }

    /**
     * Values are stringified, empty ones are dropped, and exact "true"/"false" become Booleans.
     * For example, values whose strings are "true", "" and "x" give {a=true, c=x}. An all-empty
     * map or a parse error yields null.
     */
    private fun parseAbTests(jsonString: String): Map<String, Any>? {
        return try {
            JSONObject(jsonString)
                .let { JsonMapper.toMap(it) }
                .mapValues { it.value.toString() }
                .filter { it.value.isNotEmpty() }
                .mapValues { it.value.toBooleanStrictOrNull() ?: it.value }
                .ifEmpty { null }
        } catch (e: Exception) {
            Logger.forest.tag("IntentForwardingActivity").error(e.message, e)
            null
        }
    }

    /**
     * Runs only when the launchArgs bundle has a non-empty detoxSessionId. A missing abTests
     * string, or one that parseAbTests turns into null, falls back to the single placeholder
     * entry.
     */
    private fun applyLaunchArgs() {
        intent
            ?.getBundleExtra("launchArgs")
            ?.takeIf { !it.getString("detoxSessionId").isNullOrEmpty() }
            ?.let {
                it.getString("jwt")?.let { it -> authenticationManager.saveAccessToken(it) }

                val abTests =
                    it.getString("abTests")?.let {
                        parseAbTests(it)
                    } ?: mapOf("pelmerel_ab_test_unknown" to "unknown")

                sessionOverrideToggleManager.onFeaturesUpdated(abTests)
            }
    }

    private fun initSingular() {
        singularService.start(this)
    }

    /**
     * setClass replaces any existing component. If React currently shows MainActivity, the intent
     * goes there even when NewMainActivity is the fallback. A zero transition hides the hop, and
     * finish() removes this activity from the back stack.
     */
    private fun relaunchWithIntent(intent: Intent, defaultFallbackActivity: Class<*>) {
        val clazz = currentReactContext()?.currentActivity?.javaClass ?: defaultFallbackActivity
        intent.setClass(currentReactContext() ?: this, clazz)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Launch arguments and the tracker run before routing, so a saved token and feature overrides
     * are already in place when the target is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLaunchArgs()
        initSingular()

        if (nativeAppStartUpFeatureFlag.isDismissed()) {
            openWithBranch()
        } else {
            openWithDeeplinks()
        }
    }

    /**
     * The intent parameter is used directly, because setIntent is not called here. On the
     * non-dismissed path, deeplinksService handles the intent unconditionally, unlike in
     * openWithDeeplinks.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (nativeAppStartUpFeatureFlag.isDismissed()) {
            handleBranchIntent(intent)
        } else {
            deeplinksService.handleIntent(intent)
            startTargetActivity(intent, MainActivity::class.java)
        }
    }
}
