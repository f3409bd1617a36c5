/*
 * Exposes Firebase Analytics and Crashlytics to JavaScript as a React Native module. Identifiers
 * return through promises: the installation id comes from a flow collected on the app's IO scope,
 * and the app instance id comes from waiting on a Firebase task for at most TIME_OUT milliseconds.
 * JavaScript errors are rebuilt as a native Exception whose stack trace comes from the JS frames,
 * then recorded in Crashlytics.
 */
package com.pelmerel.bridges

import android.util.Log
import app.diagnostics.InstallationIdProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RNFirebaseAnalytics(reactContext: ReactApplicationContext) :
	RNBase(reactContext) {

	private val firebaseAnalytics: FirebaseAnalytics = getEntryPointApplication().firebaseAnalytics
	private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
	private val appScope = getEntryPointApplication().appScope()


	@ReactMethod
	fun appInstallationId(promise: Promise) {
		appScope.ioScope.launch {
			// onEach resolves the promise with emitted values, and collect() is what actually runs
			// the cold flow.
			InstallationIdProvider.fetchInstallationId()
				.onEach { promise.resolve(it) }
				.collect()
		}
	}

	@ReactMethod
	fun appInstanceId(promise: Promise) {
		try {
			val task = firebaseAnalytics.appInstanceId
			// Blocks the calling thread for up to TIME_OUT (1000 ms). A timeout is only logged,
			// other failures go to Crashlytics, and both paths resolve null rather than reject, so
			// JS always receives a value.
			val result = Tasks.await(task, TIME_OUT, TimeUnit.MILLISECONDS)
			promise.resolve(result)
		} catch (toe: TimeoutException) {
			Log.e("RNFirebaseAnalytics", toe.message, toe)
			promise.resolve(null)
		} catch (e: Exception) {
			firebaseCrashlytics.recordException(e)
			promise.resolve(null)
		}
	}

	override fun getName(): String = "RNFirebaseAnalytics"

	@ReactMethod
	fun logEvent(event: String, bundle: ReadableMap) {
		// Arguments.toBundle converts the JS map into the Bundle of event parameters.
		firebaseAnalytics.logEvent(event, Arguments.toBundle(bundle))
	}

	@ReactMethod
	fun recordJavaScriptError(jsErrorMap: ReadableMap) {
		val jsError = buildJavascriptException(jsErrorMap)
		firebaseCrashlytics.recordException(jsError)
	}

	private fun buildJavascriptException(jsErrorMap: ReadableMap): Exception {
		// A missing message falls back to placeholder text. A missing frames array, or a null
		// frame, throws NullPointerException from requireNonNull.
		val message = jsErrorMap.getString("message") ?: "Exception message is undefined"
		val jsErrorFrames: ReadableArray = Objects.requireNonNull(jsErrorMap.getArray("frames"))
		val javascriptException = JavaScriptError(message)

		val elements = (0..<jsErrorFrames.size()).map { i ->
			val frame: ReadableMap = Objects.requireNonNull(jsErrorFrames.getMap(i))
			// Each JS frame becomes an element with an empty class name, fn as the method, file as
			// the file name, and -1, a negative value meaning the line is unknown.
			StackTraceElement("", frame.getString("fn"), frame.getString("file"), -1)
		}.toTypedArray()
		javascriptException.stackTrace = elements

		return javascriptException
	}

	class JavaScriptError(message: String?) : Exception(message)

	companion object {
		const val TIME_OUT: Long = 1000
	}
}
