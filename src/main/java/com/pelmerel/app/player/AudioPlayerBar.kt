/*
 * Wraps the player bar's Compose UI in a classic Android view. In init, the inflated
 * ComposeContainerBinding's container is added as a child. Content draws PlayerBar inside Scope
 * and hands it an AudioPlayerViewModel built from the four collaborator fields below.
 */
package com.pelmerel.app.player

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import app.navigation3.AppNavigationDelegate
import app.player.controller.Player
import app.ui.binding.ComposeContainerBinding
import com.pelmerel.app.designsystem.Scope
import com.pelmerel.app.player.ui.PlayerBar

class AudioPlayerBar(context: Context) : PlayerComponentBaseView(context) {
    override var binding: ComposeContainerBinding = ComposeContainerBinding.inflate(LayoutInflater.from(context))
    override var viewModel: AudioPlayerViewModel = AudioPlayerViewModel(
        appNavigationDelegate,
        playerController,
        playerBarEventsPublisher,
        playbackFailureHandler
    )
    init {
        addView(binding.container)
    }

    @Composable
    override fun Content() {
        Scope {
            PlayerBar(viewModel)
        }
    }

    /**
     * These lateinit fields are what the view model receives, and each must be assigned before it
     * is read.
     */
    lateinit var appNavigationDelegate: AppNavigationDelegate

    lateinit var playerController: Player
    lateinit var playbackFailureHandler: PlayerItemFactory
    lateinit var playerBarEventsPublisher: PlayerEventListener
}
