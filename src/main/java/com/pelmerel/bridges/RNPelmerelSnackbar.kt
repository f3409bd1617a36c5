/*
 * Exposes a React Native method that builds and shows a design-system snackbar from JS arguments.
 * The JS promise settles when the snackbar is dismissed, with a string telling whether the action
 * button caused it.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.pelmerel.app.designsystem.SnackbarData
import com.pelmerel.app.designsystem.StatusVariant
import kotlinx.coroutines.launch

class RNPelmerelSnackbar(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {
  /**
   * The `value` strings are what JS receives as the promise result.
   */
  enum class SnackbarCallbackType(
    val value: String,
  ) {
    ACTION("ACTION"),
    DISMISS("DISMISS"),
  }

  override fun getName(): String {
    return "RNPelmerelSnackbar"
  }

  @ReactMethod
  fun showSnackbar(
    text: String,
    snackbarStyleConfiguration: String,
    actionButtonText: String?,
    promise: Promise,
  ) {
    rnScope.launch {
      // `valueOf` throws `IllegalArgumentException` when the string names no `StatusVariant`
      // constant, and this happens before any snackbar is built.
      val snackbarStyle = StatusVariant.valueOf(snackbarStyleConfiguration)
      SnackbarData
        .Builder()
        .setMessage(text)
        .setSnackbarStyleConfiguration(snackbarStyle)
        .setOnDismiss { dismissedEvent ->
          promise.resolve(mapToSnackbarCallbackType(dismissedEvent))
        }.apply {
          // A null `actionButtonText` leaves the builder's action text unset.
          actionButtonText?.let {
            setActionButtonText(it)
          }
        }.show(reactContext)
    }
  }

  /**
   * Event code 3 maps to "ACTION"; every other code, for example 1, maps to "DISMISS".
   */
  private fun mapToSnackbarCallbackType(event: Int): String {
    return when (event) {
      3 -> SnackbarCallbackType.ACTION.value
      else -> SnackbarCallbackType.DISMISS.value
    }
  }
}
