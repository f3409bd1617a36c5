/*
 * Draws an empty full-width box 64 dp tall, which holds the reactions row's space while the
 * summary loads.
 */
package reactions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun EmptyReactions(modifier: Modifier) {
    Box(modifier = modifier
        .fillMaxWidth()
        .height(64.dp))

}
