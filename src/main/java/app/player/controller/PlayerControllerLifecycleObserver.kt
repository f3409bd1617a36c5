package app.player.controller

import androidx.lifecycle.f_2
import androidx.lifecycle.s
import app.dispatchers.AppScope
import kotlinx.coroutines.launch

internal class PlayerControllerLifecycleObserver(
    private val playerControllerConnector: PlayerLifecycle,
    private val appScope: AppScope,
) : f_2 {
    override fun onStop(owner: s) {
        super.onStop(owner)
        // Released on every onStop.
        playerControllerConnector.release()
    }

    override fun z(owner: s) {
        super.z(owner)

        // z starts observing again on the main scope, and the empty callback ignores what observe
        // delivers.
        appScope.mainScope.launch {
            playerControllerConnector.observe { }
        }
    }
}
