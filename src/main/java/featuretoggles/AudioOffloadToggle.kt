package featuretoggles

import app.remoteconfig.CrashSessionController

/**
 * Remote switch for audio offload; off unless the remote config turns it on.
 */
object AudioOffloadToggle {

    private const val KEY = "android_native_audio_offload_enabled"

    fun isEnabled(remoteConfigService: CrashSessionController): Boolean =
        remoteConfigService.getEntry(KEY).asBoolean(false)
}
