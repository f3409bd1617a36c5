/*
 * Holds the queue button's icon content as one shared composable lambda, which draws the queue
 * drawable with an accessibility description.
 */
package app.media.actionbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelmerel.R

internal object BottomActionsSingletons {
    /**
     * The lambda is created once in this object, so each recomposition passes the same instance to
     * IconButton.
     */
    val queueIconLambda: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_queue_regular),
                contentDescription = stringResource(R.string.accessibilityShowQueue),
            )
        }
}
