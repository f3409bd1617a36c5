package app.player.toolbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.AppColorsLocal
import com.pelmerel.R

/**
 * Object to manage PlayerToolbar composables with unique Compose function names
 */
object PlayerToolbarComposables {
    
    
        
    /**
     * Renders nothing. It fills content slots that require a composable but should show nothing.
     */
    @Composable
    fun Toolbar_Lambda_0() {
    }

        
    @Composable
    fun Toolbar_Lambda_1() {
        Icon(painterResource(R.drawable.ic_share),stringResource(R.string.accessibilityShareEpisode))
    }

        
    @Composable
    fun Toolbar_Lambda_2() {
        // The tint is read from AppColorsLocal during composition, so it follows whichever colours
        // are provided above this call.
        Icon(painterResource(R.drawable.ic_chevron_down),stringResource(R.string.accessibilityClosePlayer),tint = AppColorsLocal.current.iconTint())
    }

        
    @Composable
    fun Toolbar_Lambda_3() {
        // Preview state with the timer hidden and timerDuration 0. The anonymous callbacks object
        // keeps every default method of the interface, so taps do nothing.
        PlayerToolbar(
            state = ToolbarUIState(
                isTimerVisible = false,
                timerDuration = 0,
                showShareEpisodeTooltip = false,
                areControlsEnabled = true
            ),
            callbacks = object : PlayerToolbarCallbacks {}
        )
    }

        
    @Composable
    fun Toolbar_Lambda_4() {
        // Preview state with the timer shown and a timerDuration of 5000. Callbacks are the
        // interface's no-op defaults.
        PlayerToolbar(
            state = ToolbarUIState(
                isTimerVisible = true,
                timerDuration = 5000,
                showShareEpisodeTooltip = false,
                areControlsEnabled = true
            ),
            callbacks = object : PlayerToolbarCallbacks {}
        )
    }

        
    @Composable
    fun Toolbar_Lambda_5() {
        // Builds the same state as Toolbar_Lambda_3: timer hidden, duration 0, controls enabled.
        PlayerToolbar(
            state = ToolbarUIState(
                isTimerVisible = false,
                timerDuration = 0,
                showShareEpisodeTooltip = false,
                areControlsEnabled = true
            ),
            callbacks = object : PlayerToolbarCallbacks {}
        )
    }

        
    @Composable
    fun Toolbar_Lambda_6() {
        // Builds the same state as Toolbar_Lambda_4: timer shown, duration 5000, controls enabled.
        PlayerToolbar(
            state = ToolbarUIState(
                isTimerVisible = true,
                timerDuration = 5000,
                showShareEpisodeTooltip = false,
                areControlsEnabled = true
            ),
            callbacks = object : PlayerToolbarCallbacks {}
        )
    }

    
    
    /**
     * Provides access to Toolbar_Lambda_0 composable (empty content)
     */
    val emptyToolbarLambda: @Composable () -> Unit
        get() = @Composable { Toolbar_Lambda_0() }
    
    /**
     * Provides access to Toolbar_Lambda_1 composable for share icon
     */
    val shareIconLambda: @Composable () -> Unit
        get() = @Composable { Toolbar_Lambda_1() }
    
    /**
     * Provides access to Toolbar_Lambda_2 composable for close icon
     */
    val toolbarLambda6: @Composable () -> Unit
        get() = @Composable { Toolbar_Lambda_2() }
    
    /**
     * Provides access to Toolbar_Lambda_3 composable for preview - timer hidden
     */
    val toolbarLambda7: @Composable () -> Unit
        get() = @Composable { Toolbar_Lambda_3() }
    
    /**
     * Provides access to Toolbar_Lambda_4 composable for preview - timer visible
     */
    val toolbarLambda8: @Composable () -> Unit
        get() = @Composable { Toolbar_Lambda_4() }
    
    /**
     * Provides access to Toolbar_Lambda_5 composable for preview - timer hidden
     */
    val toolbarLambda9: @Composable () -> Unit
        get() = @Composable { Toolbar_Lambda_5() }
    
    /**
     * Provides access to Toolbar_Lambda_6 composable for preview - timer visible
     */
    val toolbarLambda10: @Composable () -> Unit
        get() = @Composable { Toolbar_Lambda_6() }

}
