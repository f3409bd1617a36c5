/*
 * Draws the header for the manual queue: a title row with a clear button, and a message under it
 * when the queue is empty. The public ObbeTraHeader unwraps HeaderState.Manual and passes its flag
 * to the private row overload. It sends the clear click to callbacks.switchQueueType with
 * QueueMode.MANUAL. Spacing, colours and text styles are read from the DimensLocal, AppColorsLocal
 * and TypographyDefaults composition locals.
 */
package app.queue.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.SmallTextButton
import app.theme.QueueMode
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults

@Composable
fun ObbeTraHeader(
    header: HeaderState.Manual,
    callbacks: QueueCallbacks,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier,
    ) {
        // This call resolves to the private overload through its named parameters. The caller's
        // modifier applies to the Column, not to this row.
        ObbeTraHeader(
            isQueueEmpty = header.isQueueEmpty,
            onClear = { callbacks.switchQueueType(QueueMode.MANUAL) },
        )

        // The message is added only when the queue is empty, so the column holds either one child
        // or two.
        if (header.isQueueEmpty) {
            ObbeTraEmpty()
        }
    }
}

/**
 * Shown below the header while the manual queue has no items.
 */
@Composable
private fun ObbeTraEmpty(modifier: Modifier = Modifier) {
    val grid = DimensLocal.current

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    top = grid.size2x,
                    bottom = grid.size4x,
                )
                .padding(horizontal = grid.size4x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1f lets the text fill the row. With one line and no wrapping, a long message
        // is cut off with an ellipsis.
        Text(
            text = stringResource(R.string.featurePlayerQueue_emptyObbeTra),
            modifier =
                Modifier.weight(
                    weight = 1f,
                ),
            color = AppColorsLocal.current.primaryText,
            style = TypographyDefaults.current.body2,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

@Composable
private fun ObbeTraHeader(
    isQueueEmpty: Boolean,
    modifier: Modifier = Modifier,
    onClear: () -> Unit = {},
) {
    val grid = DimensLocal.current

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = grid.size4x,
                    top = grid.size4x,
                    bottom = grid.size2x,
                    end = if (isQueueEmpty) grid.size4x else 0.dp,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.featurePlayerQueue_yourQueueTitle),
            modifier =
                Modifier.weight(
                    weight = 1f,
                ),
            color = AppColorsLocal.current.titleText,
            style = TypographyDefaults.current.title2,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )

        // The clear button appears only when the queue has items. Its click runs onClear, which
        // does nothing unless the caller passes a handler.
        if (!isQueueEmpty) {
            SmallTextButton(
                text = stringResource(R.string.featurePlayerQueue_clearQueueButton),
                onClick = onClear,
                colors = ButtonsDefaults.textButtonColors(AppColorsLocal.current.buttonText),
            )
        }
    }
}
