/*
 * Bridges app-level user and sync calls from JavaScript into native services. The services are
 * read once from entryPointApplication when the module is constructed and are kept in fields.
 * setUserData fans a user profile out to premium status, settings, analytics and crash reporting,
 * then settles the promise. synchronizeData hands a payload to hybridSynchronisationManager on
 * rnScope. getConstants exposes the staging flag and the eventWriteData event name to JavaScript.
 */
package com.pelmerel.bridges.application

import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.sync.SyncOperationType
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmerel.MainApplication
import com.pelmerel.bridges.RNBase
import kotlinx.coroutines.launch
import com.facebook.appevents.AppEventsLogger
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.PremiumStatus
import app.bridge.model.UserProfileEntity

class RNApplication(reactContext: ReactApplicationContext) : RNBase(reactContext) {
	override fun getName(): String = "RNApplication"

	/**
	 * eventWriteData is the companion constant, so native code and JavaScript share one event name
	 * string.
	 */
	override fun getConstants(): Map<String, Any> {
		return mapOf(
			Pair("isStagingBuild", MainApplication.isStagingBuild()),
			Pair("eventWriteData", eventWriteData),
		)
	}

	@ReactMethod
	fun addListener(eventName: String) {
		// No-op; required by React Native's event emitter
	}

	@ReactMethod
	fun removeListeners(i: Int) {
		// No-op; required by React Native's event emitter
	}

	private val audioPlayerLimiterService: AudioPlayerLimiterService =
		this.entryPointApplication.audioPlayerLimiterService()
	private val brazeHelper = this.entryPointApplication.brazeManager
	private val billingHandler = this.entryPointApplication.purchaseManager()
	private val apolloClient = this.entryPointApplication.apolloClient()
	private val appScope = this.entryPointApplication.appScope()
	private val firebaseAnalytics = this.entryPointApplication.firebaseAnalytics
	private val userPropertyRegionKey = "region"
	private val userSettingsRepo = this.entryPointApplication.userSettingsRepo()
	private val singularService = this.entryPointApplication.singularService
	private val hybridSynchronisationManager = this.entryPointApplication.hybridSynchronisationManager()

	@ReactMethod
	fun setUserData(data: ReadableMap, promise: Promise) {
		// Any exception from parsing or from a service call rejects the promise, but the calls
		// made before the failing one have already taken effect.
		try {
			val userData = UserProfileEntity.fromReadableMap(data)
			PremiumStatus.setCurrentData(userData)
			this.userSettingsRepo.setQuery(userData.id)
			brazeHelper.changeBrazeUser(userData.id)
			this.singularService.trackEvent(userData.id)
			audioPlayerLimiterService.fetchPremiumPlusConsumption()
			billingHandler.setUserId(userData.id)

			FirebaseCrashlytics.getInstance().setUserId(userData.id)
			firebaseAnalytics.setUserId(userData.id)
			firebaseAnalytics.setUserProperty(this.userPropertyRegionKey, userData.region)
			// Set to "true" only when the email ends with the staff suffix; a null email gives
			// "false".
			firebaseAnalytics.setUserProperty(
				"is_pelmerel_employee",
				(userData.email?.endsWith("@staff.example") == true)
					.toString()
					.lowercase()
			)

			AppEventsLogger.setUserID(userData.id)

			promise.resolve(null)
		} catch (e: Exception) {
			promise.reject(e)
		}
	}

	@ReactMethod(isBlockingSynchronousMethod = true)
	fun setWriteData(id: String, typename: String, data: ReadableMap) {}

	@ReactMethod
	fun synchronizeData(data: ReadableMap, promise: Promise) {
		// A missing operationType reaches fromValue as null.
		val operationType = data.getStringOrNull("operationType").let {
			SyncOperationType.fromValue(it)
		}
		val payload = data.getMapOrNull("payload")
		// With no payload nothing is launched, yet the promise still resolves.
		payload?.let {
			this.rnScope.launch {
				hybridSynchronisationManager.sync(operationType, it)
			}
		}
		// Resolves without waiting for the launched sync, so sync failures never reach this
		// promise.
		promise.resolve(null)
	}

	companion object {
		const val eventWriteData = "rnApplication.eventWriteData"
	}
}
