/*
 * Holds composable lambdas for the recall tip: an add icon, and the tip card at either a fixed 358
 * dp height or a fixed 175 by 235 dp size.
 */
package obsavik

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R

object RecallComposables {

    val tipCardContent: @Composable (recommendation: String) -> Unit = { _ ->
            Image(
                painter = painterResource(R.drawable.ic_add_bold),
                contentDescription = ""
            )

    }
    /**
     * The spacer and the layout differ only in the modifier they pass to RecallTipCard.
     */
    val tipCardSpacer: @Composable () -> Unit = {
        RecallTipCard(modifier = Modifier.height(358.dp))
    }
    val tipCardLayout: @Composable () -> Unit = {
        RecallTipCard(modifier = Modifier.size(175.dp, 235.dp))
    }
}
