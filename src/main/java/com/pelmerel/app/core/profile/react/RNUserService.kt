package com.pelmerel.app.core.profile.react

import app.authorization.SessionState
import app.bridge.model.UserProfileEntity
import app.session.StorageScope
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.pelmerel.app.core.profile.UserProfileEntityMapper
import com.pelmerel.bridges.RNBase
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import outcome.AppError
import outcome.Either
import outcome.flatMap
import outcome.onLeft
import outcome.onRight
import outcome.toErrorModel

/**
 * Available functions and constants to the JavaScript application code.
 */
class RNUserService(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {

    /**
     * This is assigned in initialize(); emitting before that throws because the lateinit property
     * is unset.
     */
    private lateinit var emitter: RCTDeviceEventEmitter

    internal val userProfileServiceWrapper = getEntryPointApplication().userProfileServiceWrapper
    internal val countryCodeRepository = getEntryPointApplication().countryCodeRepository
    private val authenticationManager = getEntryPointApplication().authenticationManager
    private val singularService = getEntryPointApplication().singularService
    private val eventLogout = "eventLogout"
    private val eventLogin = "eventLogin"
    private var loginJob: Job? = null

    /**
     * Emits user data over the bridge to the RN side.
     */
    internal fun emitLogin(
        profile: UserProfileEntity,
    ) {
        emitter.emit(
            eventLogin,
            UserProfileEntityMapper().toWritableMap(profile)
        )
    }

    private fun emitLogout() {
        singularService.stop()
        emitter.emit(eventLogout, Arguments.createMap())
    }

    /**
     * Rejects the promise with the code and message of the given error.
     */
    internal fun rejectWithFailure(promise: Promise, appError: AppError) {
        val errorModel = appError.toErrorModel()
        promise.reject(errorModel.code, errorModel.message)
    }

    internal fun rejectWithTimeoutError(promise: Promise) {
        AppError.Timeout.toErrorModel().let {
            promise.reject(it.code, it.message)
        }
    }

    internal fun saveUserProfileToNativeDatabase(profile: UserProfileEntity) {
        rnScope.launch { userProfileServiceWrapper.save(profile = profile) }
    }

    override fun getName() = "RNUserService"

    /**
     * Runs as part of a particular module's initialization
     */
    override fun initialize() {
        super.initialize()

        emitter = reactContext.getJSModule(RCTDeviceEventEmitter::class.java) as RCTDeviceEventEmitter
    }

    /**
     * The key and value are the same string, so JS listens with the exact names this module emits.
     */
    override fun getConstants(): MutableMap<String, Any> =
        hashMapOf(
            eventLogout to eventLogout,
            eventLogin to eventLogin,
        )

    /**
     * @ReactMethod - annotation marking a method on a native module to be exported to JS.
     */
    @ReactMethod
    fun removeListeners(unused: Int) {}

    /**
     * @ReactMethod - annotation marking a method on a native module to be exported to JS.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        // Nothing to register; events go through the device event emitter.
    }

    @ReactMethod
    fun clearCachedProfile() {
        // Nothing is returned to JS, so callers cannot tell when the refresh finishes or whether
        // it failed.
        rnScope.launch {
            userProfileServiceWrapper.refresh()
        }
    }

    @ReactMethod
    fun fetchProfile(timeout: Double, promise: Promise) {
        rnScope.launch {
            try {
                // The JS timeout is in milliseconds and is truncated, so 2500.9 becomes 2500. A
                // zero or negative value times out at once and rejects with the timeout error.
                withTimeout(timeout.toLong()) { userProfileServiceWrapper.fetchProfile() }
                    .flatMap {
                        // The save runs in its own coroutine, so the promise resolves without
                        // waiting for the profile to be written.
                        saveUserProfileToNativeDatabase(it)
                        Either.Right(UserProfileEntityMapper().toWritableMap(it))
                    }.onRight {
                        promise.resolve(it)
                    }.onLeft {
                        Logger.forest.tag("RNUserService").debug("User profile fetch failed with $it")
                        rejectWithFailure(promise, it)
                    }
            } catch (timeoutException: TimeoutCancellationException) {
                Logger.forest.tag("RNUserService")
                    .debug("$timeoutException: User profile fetch took longer than $timeout ms.")
                rejectWithTimeoutError(promise)
            }
        }
    }

    @ReactMethod
    fun getCachedProfile(promise: Promise) {
        rnScope.launch {
            userProfileServiceWrapper.load()
                .flatMap {
                    // A profile read from the cache is written back to the native database before
                    // it is resolved.
                    saveUserProfileToNativeDatabase(it)
                    Either.Right(UserProfileEntityMapper().toWritableMap(it))
                }.onRight {
                    promise.resolve(it)
                }.onLeft {
                    Logger.forest.tag("RNUserService").debug("User profile fetch failed with $it")
                    rejectWithFailure(promise, it)
                }
        }
    }

    @ReactMethod
    fun getCountryCode(promise: Promise) {
        rnScope.launch {
            countryCodeRepository.getCountryCode(StorageScope.LOCAL).let {
                // An empty stored code resolves to null, so JS sees no country rather than an
                // empty string.
                promise.resolve(it.ifEmpty { null })
            }
        }
    }

    @ReactMethod
    fun setCountryCode(value: String) {
        rnScope.launch {
            countryCodeRepository.setCountryCode(countryCode = value)
        }
    }

    @ReactMethod
    fun logout(promise: Promise) {
        // singularService is stopped, eventLogout is emitted and the promise resolved with null.
        emitLogout()
        promise.resolve(null)
    }

    /**
     * When the host resumes, emits a login event whenever the session is signed in and the user
     * profile is registered.
     */
    override fun onHostResume() {
        super.onHostResume()
        loginJob?.cancel()
        loginJob = rnScope.launch {
            // combine emits only after both filtered flows have produced a value, then again
            // whenever either produces a new one, so login is re-emitted with the latest
            // registered profile. Each resume replaces the previous collector in rnScope.
            combine(
                authenticationManager.sessionFlow().filter { it is SessionState.SignedIn },
                userProfileServiceWrapper.sessionFlow.filter(UserProfileEntity::isRegistered),
            ) { _, loggedInUserProfile -> emitLogin(loggedInUserProfile) }.collect()
        }
    }
}
