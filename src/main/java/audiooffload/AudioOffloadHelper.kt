package audiooffload

import featuretoggles.AudioOffloadToggle
import app.remoteconfig.CrashSessionController

/** Whether audio offload can be offered in the settings: the remote switch the player also reads. */
object AudioOffloadHelper {
    fun isAvailable(remoteConfigService: CrashSessionController): Boolean = AudioOffloadToggle.isEnabled(remoteConfigService)
}
