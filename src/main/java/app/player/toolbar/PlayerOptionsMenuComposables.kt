package app.player.toolbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelmerel.R

/**
 * Object to manage PlayerOptionsMenu composables with unique Compose function names
 */
object PlayerOptionsMenuComposables {
    
    
        
    /**
     * Icon-only content for the options button. The content description gives screen readers a
     * label, since there is no visible text.
     */
    @Composable
    fun OptionsMenu_Lambda_0() {
        Icon(painterResource(R.drawable.ic_options),stringResource(R.string.accessibilityMoreActions))
    }

    

    /**
     * Provides access to OptionsMenu_Lambda_0 composable
     */
    val optionsMenuLambda: @Composable () -> Unit
        get() = @Composable { OptionsMenu_Lambda_0() }

}
