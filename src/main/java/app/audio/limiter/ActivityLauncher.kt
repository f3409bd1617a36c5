package app.audio.limiter

import android.app.Activity
import android.os.Bundle
import com.facebook.react.bridge.ReactContext

/** PlayerController's activity starts under the names the navigation module and the player activity use. */
typealias ActivityLauncher = PlayerController

fun PlayerController.Companion.launch(reactContext: ReactContext, cls: Class<*>, extras: Bundle?) =
    startActivityFromReact(reactContext, cls, extras)

fun PlayerController.Companion.redirectIfNeeded(activity: Activity, useNewMain: Boolean): Boolean =
    startMainActivity(activity, useNewMain)
