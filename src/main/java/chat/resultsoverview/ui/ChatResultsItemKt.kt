/*
 * Renders one results row in a constraint layout. An image, the message details and a follow
 * button sit side by side in a packed horizontal chain, and the image and button are centered
 * vertically. The caller passes the payload, whether a bottom divider is drawn, and a callback run
 * when the follow button is tapped.
 */
package chat.resultsoverview.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.chat.messages.ContentMessageDetails
import app.designsystem.buttons.FollowButton
import app.messagedocument.MessageDocumentContentPayload
import app.theme2.AppColorsLocal
import app.theme2.LocalSpaces
import app.theme2.PelmerelThemeAccessor
import app.theme2.thumbnail
import app.ui.ScreenBridge
import com.pelmerel.R

private val IconSize = 60.dp

@Composable
fun ChatResultsItem(
    model: MessageDocumentContentPayload,
    showDivider: Boolean = false,
    onFollowButtonClicked: () -> Unit
) {
    val spaces = LocalSpaces.current
    val dividerStart = spaces.large
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (icon, contentMessageDetails, followButton) = createRefs()
        // The divider ref is created apart from the three chained refs so it stays out of the
        // chain. It is only constrained when showDivider is true.
        val divider = createRef()
        createHorizontalChain(icon, contentMessageDetails, followButton, chainStyle = ChainStyle.Packed)

        // The image URL is passed as a lambda, with a drawable resource as the error fallback.
        ScreenBridge.load(
            { model.imageUrl },
            modifier = Modifier
                .padding(spaces.small)
                .clip(PelmerelThemeAccessor.defaultShapes.thumbnail)
                .size(IconSize)
                .constrainAs(icon) {
                    linkTo(parent.top, parent.bottom)
                },
            errorRes = R.drawable.img_dbg_munchkin
        )

        ContentMessageDetails(
            model, contentMessageDetails
        )

        // The modifier is built first and handed to FollowButton through let. This gives the
        // button padding, a square size of spaces.large and its constraints.
        Modifier
            .padding(horizontal = spaces.medium)
            .size(spaces.large)
            .constrainAs(followButton) {
                end.linkTo(parent.end)
                linkTo(parent.top, parent.bottom)
            }
            .let { modifier ->
                FollowButton(
                    modifier = modifier,
                    following = model.following,
                    onClick = { onFollowButtonClicked() }
                )
            }

        if (showDivider) {
            Divider(
                modifier = Modifier.constrainAs(divider) {
                    // fillToConstraints stretches the divider from the details' start to the
                    // follow button's end, minus the dividerStart margin, so it never runs under
                    // the image.
                    width = Dimension.fillToConstraints
                    start.linkTo(contentMessageDetails.start)
                    end.linkTo(followButton.end, dividerStart)
                    bottom.linkTo(parent.bottom)
                }, color = AppColorsLocal.current.divider(), thickness = 1.dp
            )
        }
    }
}
