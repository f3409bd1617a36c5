package app.player.controller

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatchers.AppScope
import kotlinx.coroutines.launch

class PlayerControllerLifecycleObserver(
    private val playerControllerConnector: PlayerLifecycle,
    private val appScope: AppScope,
) : PlayerEventsBinder {
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Released on every onStop.
        playerControllerConnector.release()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // onStart starts observing again on the main scope, and the empty callback ignores what observe
        // delivers.
        appScope.mainScope.launch {
            playerControllerConnector.observe { }
        }
    }
}
