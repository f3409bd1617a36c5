/*
 * Renders the smart queue header: an autoplay row with a title, a short explanation and a switch,
 * then an empty-state block below it when the queue is empty. SmartQueueHeader reads
 * HeaderState.Smart and passes its autoplay flag down. Switch changes go straight to
 * QueueCallbacks, so the switch only shows a new position once the caller supplies an updated
 * header. Spacing, typography and colours all come from composition locals.
 */
package app.queue.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.buttons.Switch
import app.theme2.LocalAppColors
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import com.pelmerel.R

@Composable
internal fun SmartQueueHeader(
    header: HeaderState.Smart,
    callbacks: QueueCallbacks,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // Keyed on callbacks, this keeps the same bound function reference across recompositions
        // while the callbacks instance stays the same, so SmartQueueAutoPlay gets a stable lambda;
        // passing a different callbacks object creates a new reference.
        val onToggle = remember(callbacks) { callbacks::toggleAutoplay }
        SmartQueueAutoPlay(
            autoPlay = header.isAutoplayEnabled,
            onToggle = onToggle,
        )
        // The empty-state block is added below the autoplay row rather than replacing it, so the
        // switch stays reachable when nothing is queued.
        if (header.isQueueEmpty) {
            SmartQueueEmpty()
        }
    }
}

/**
 * The default values apply only when a caller leaves out the arguments; SmartQueueHeader always
 * passes both.
 */
@Composable
private fun SmartQueueAutoPlay(
    autoPlay: Boolean = true,
    onToggle: (Boolean) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalSpaces.current.medium,
                top = LocalSpaces.current.medium,
                end = LocalSpaces.current.small,
                bottom = LocalSpaces.current.small
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives this column the width left over after the switch, so long labels are cut
        // off with an ellipsis instead of pushing the switch off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                stringResource(id = R.string.featurePlayerQueue_autoPlay),
                modifier = Modifier.padding(bottom = LocalSpaces.current.xSmall),
                style = LocalTypography.current.label2,
                color = LocalAppColors.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                stringResource(id = R.string.featurePlayerQueue_autoPlayExplanation),
                style = LocalTypography.current.body2,
                color = LocalAppColors.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // The switch holds no state of its own: it shows autoPlay and passes the requested value
        // to onToggle.
        Switch(
            checked = autoPlay,
            onCheckedChange = onToggle,
        )
    }
}

@Composable
private fun SmartQueueEmpty(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LocalSpaces.current.xLarge,
                top = LocalSpaces.current.xLarge,
                end = LocalSpaces.current.xLarge,
                bottom = LocalSpaces.current.xLarge
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_played_fill),
            contentDescription = "",
            modifier = Modifier.padding(
                bottom = LocalSpaces.current.small + LocalSpaces.current.xSmall
            ),
            tint = LocalAppColors.current.iconPrimary,
        )
        Text(
            stringResource(id = R.string.featurePlayerQueue_emptySmartQueueHeading),
            style = LocalTypography.current.title3,
            color = LocalAppColors.current.textHeadline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            stringResource(id = R.string.featurePlayerQueue_emptySmartQueueMessage),
            modifier = Modifier.padding(top = LocalSpaces.current.small),
            style = LocalTypography.current.body2,
            textAlign = TextAlign.Center,
            color = LocalAppColors.current.textTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
