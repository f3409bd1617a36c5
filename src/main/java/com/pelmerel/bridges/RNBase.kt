package com.pelmerel.bridges

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import kotlin.reflect.KClass
import app.di2.AppComponent
import app.react.events.Bridge
import app.react.events.BridgeProvider
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import concurrency.cancelScope

abstract class RNBase(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {
    private var rnJob: Job? = null

    // Reuses the current job, starting a new one if none exists yet
    private fun createCoroutineScope(): CoroutineScope {
        // Creates the job on first use and then keeps it until the next pause or resume.
        val job = rnJob ?: Job()
        rnJob = job
        return CoroutineScope(Dispatchers.Main + job)
    }

    /**
     * Each read builds a new scope, but all of them share rnJob, so coroutines launched since the
     * last resume or pause share one lifetime.
     */
    protected val rnScope: CoroutineScope get() = createCoroutineScope()

    protected val entryPointApplication: AppComponent =
        EntryPoints.get(reactContext.applicationContext, AppComponent::class.java)

    @JvmName("entryPointComponent")
    protected fun getEntryPointApplication(): AppComponent = entryPointApplication

    /**
     * Throws IllegalStateException if there is no current activity or the activity is not a
     * BridgeProvider.
     */
    fun <T : Bridge> getBridge(cls: KClass<T>): T =
        (currentActivity as? BridgeProvider)?.get(cls)
            ?: error("Current activity is null")

    inline fun <reified T : Bridge> getBridge(): T = getBridge(T::class)

    override fun initialize() {
        reactApplicationContext.addLifecycleEventListener(this)
    }

    override fun onHostResume() {
        // A fresh job, so scopes created after a resume are not tied to the job handed to
        // cancelScope on pause.
        rnJob = Job()
    }

    override fun onHostPause() {
        cancelScope(rnScope)
        rnJob = null
    }

    override fun onHostDestroy() {
        reactApplicationContext.removeLifecycleEventListener(this)
    }
}
