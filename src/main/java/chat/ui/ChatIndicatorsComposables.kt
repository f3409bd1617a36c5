/*
 * Two reusable composable lambdas: a plain typing indicator, and a column that stacks the bot
 * typing indicator above the retry-sending indicator, both centered horizontally.
 */
package chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelmerel.app.designsystem.components.TypingIndicator

internal object ChatIndicatorsComposables {
    val typingIndicator: @Composable () -> Unit = {
        TypingIndicator()
    }
    val botIndicators: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            BotTypingIndicator()
            RetryingToSendIndicator()
        }
    }
}
