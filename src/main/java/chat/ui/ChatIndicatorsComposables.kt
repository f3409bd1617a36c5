package chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelmerel.app.designsystem.components.TypingIndicator

internal object ChatIndicatorsComposables {
    /**
     * Plain typing indicator.
     */
    val lambda1: @Composable () -> Unit = {
        TypingIndicator()
    }
    /**
     * Bot typing and retry indicators, stacked and centred horizontally.
     */
    val lambda2: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            BotTypingIndicator()
            RetryingToSendIndicator()
        }
    }
}
