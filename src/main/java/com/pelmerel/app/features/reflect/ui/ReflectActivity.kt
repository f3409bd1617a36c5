/*
 * Reads an optional start-point string from the launching intent and hands it to the view model,
 * then renders the view model's state with Compose. The injected player repository is provided to
 * the whole composition as the video player factory. Idle and End states show a centred spinner,
 * Default shows the Reflect container wired to the view model's listener, and any other state
 * draws nothing. Because playerRepository is lateinit, it must be injected before the composition
 * first reads it.
 */
package com.pelmerel.app.features.reflect.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelmerel.app.designsystem.PelmerelScope
import com.pelmerel.app.designsystem.components.LocalVideoPlayerFactory
import app.router.events.PlayerRepository
import com.pelmerel.app.theme2.LocalSpaces
import javax.inject.Inject
import com.pelmerel.app.features.reflect.ui.ReflectState as ReflectUIState

class ReflectActivity : ReflectActivityBase() {
    @Inject
    lateinit var playerRepository: PlayerRepository

    private val viewModel: ReflectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no extras or the key is absent, and that null is passed on to
        // submitInput unchanged.
        val reflectStartPoint = intent.extras?.getString(REFLECT_INTENT_STARTING_POINT_KEY)
        // Runs on every onCreate, including recreation after a configuration change, while the
        // view model from viewModels() survives it, so the same input can be submitted again.
        viewModel.submitInput(reflectStartPoint)
        setContent {
            PelmerelScope.Scope {
                CompositionLocalProvider(LocalVideoPlayerFactory provides playerRepository) {
                    // collectAsState makes this block recompose on each new state value.
                    val value = viewModel.state.collectAsState()
                    when (val state = value.value) {
                        is ReflectUIState.IdleState, is ReflectUIState.EndState -> {
                            Box(modifier = Modifier.fillMaxSize()) {
                                CircularProgressIndicator(
                                    Modifier.size(LocalSpaces.current.largeMedium).align(Alignment.Center)
                                )
                            }
                        }

                        is ReflectUIState.Default -> {
                            ReflectContainer(state, viewModel.listener, Modifier.fillMaxSize())
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the launcher puts the start-point string read in onCreate.
         */
        const val REFLECT_INTENT_STARTING_POINT_KEY = "reflect_start_point"
    }
}
