/*
 * Reads the restricted-mode check interval from a remote config entry given in minutes, with 60 as
 * the fallback passed to asLong, and converts it to milliseconds.
 */
package app.playback3

import app.remoteconfig.CrashSessionController
import app.util.DurationConverter

val CrashSessionController.restrictedModeCheckIntervalMillis: Long
    get() = DurationConverter.minutesToMillis(
        getEntry("android_native_restricted_mode_check_interval_minutes").asLong(60L)
    )
