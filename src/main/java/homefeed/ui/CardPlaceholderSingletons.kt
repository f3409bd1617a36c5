/*
 * Holds two shared composable lambdas, an empty 2:3 box and the pulsing loading card, as single
 * instances that callers can reuse.
 */
package homefeed.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CardPlaceholderSingletons {
    val `lambda-1`: @Composable () -> Unit = { Box(modifier = Modifier.fillMaxSize().aspectRatio(2f / 3f)) }

    val `lambda-2`: @Composable () -> Unit = { CardLoadingPlaceholder() }
}
