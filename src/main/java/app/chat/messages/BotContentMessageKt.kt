/*
 * Draws bot chat messages that suggest content items. There are two entry points: a single-item
 * card and a list card that shows up to three items, plus a count and a show-more button when
 * there are more. Both entry points draw each item through SingleBotMessageItem. That function
 * lays out a thumbnail, a title and subtitle column, and a follow button in one ConstraintLayout
 * chain. No state is kept here: the follow button's look comes from each item's following flag,
 * and every click goes out to the caller. The list version turns item and show-more clicks into
 * ContentCallbacks calls, and it hides the software keyboard first for those two.
 */
package app.chat.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import chat.ui.ContentCallbacks
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType
import app.chat2.Message2 as ChatMessage
import app.designsystem.buttons.DrawableEndButton
import app.designsystem.buttons.SmallFollowButton
import app.theme2.AppColorsLocal
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import app.theme2.PelmerelThemeAccessor
import app.ui.image.RemoteImage
import com.pelmerel.R

/**
 * Edge of the square thumbnail. ElbeBexImage applies padding before this size, so the space the
 * image takes in the row is 60dp plus that padding on each side.
 */
private val ThumbnailSize = 60.dp

// Callbacks that ignore every event.
private val noOpCallbacks = object : ContentCallbacks {
    override fun onContentClicked(contentPayload: MessageDocumentContentPayload) {
    }

    override fun onFollowClicked(resourceType: ResourceType, resourceId: String, follow: Boolean) {
    }

    override fun onShowMoreClicked(elbeBex: ChatMessage.BotContentSuggestions) {
    }
}

// The callbacks the message previews (BotContentPreviewComposable) hand the messages.
internal val previewCallbacks: ContentCallbacks get() = noOpCallbacks

// Sample item with long texts.
internal val previewItem = MessageDocumentContentPayload(
    "1",
    ResourceType.PODCAST,
    "https://cdn.example/images/5cbbca15-f258-4860-8b72-2329c2b60631_400x400.png",
    "Title test very long title super long that I'm not sure it will fit",
    "Author test very long title super long that I'm not sure it will fit",
    true,
    false
)

/**
 * Card for one item. Unlike the list card, it has zero top padding and uses the background colour
 * rather than the surface colour. Both lambdas go straight to the item, so nothing here hides the
 * keyboard.
 */
@Composable
fun BotContentMessage(
    model: MessageDocumentContentPayload,
    modifier: Modifier = Modifier,
    onFollowButtonClicked: () -> Unit,
    onItemClicked: () -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LocalSpaces.current.small,
                top = 0.dp,
                end = LocalSpaces.current.small,
                bottom = LocalSpaces.current.small
            ),
        shape = RoundedCornerShape(24.dp),
        color = AppColorsLocal.current.background
    ) {
        SingleBotMessageItem(
            model,
            onFollowButtonClicked = onFollowButtonClicked,
            onItemClicked = onItemClicked
        )
    }
}

@Composable
fun BotContentMessageList(
    elbeBex: ChatMessage.BotContentSuggestions,
    modifier: Modifier = Modifier,
    callbacks: ContentCallbacks,
    keyboardController: SoftwareKeyboardController?,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LocalSpaces.current.small,
                top = LocalSpaces.current.titleTextTopPadding,
                end = LocalSpaces.current.small,
                bottom = LocalSpaces.current.small
            ),
        shape = RoundedCornerShape(24.dp),
        color = AppColorsLocal.current.surface
    ) {
        Column(modifier = Modifier.padding(vertical = LocalSpaces.current.small)) {
            // Worked case: with 5 items, payload holds the first 3 and totalCount is 5, so the
            // footer reads "5 " plus the results string. With exactly 3 items, no footer is drawn.
            val items = elbeBex.payload
            // Only the first three items are shown, the rest is behind "show more"
            val payload = items.take(3)
            val totalCount = items.size
            // A divider is requested for every shown item except the last, so three shown items
            // draw two dividers and a single item draws none.
            payload.forEachIndexed { index, item ->
                SingleBotMessageItem(
                    item,
                    index < payload.lastIndex,
                    onFollowButtonClicked = {
                        callbacks.onFollowClicked(item.resourceType, item.resourceId, !item.following)
                    },
                    onItemClicked = {
                        keyboardController?.hide()
                        callbacks.onContentClicked(item)
                    }
                )
            }
            // This tests the full item count, not the number shown, so the footer appears only
            // when some items were left out by take(3).
            if (totalCount > 3) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpaces.current.medium,
                            vertical = LocalSpaces.current.small
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "$totalCount " + stringResource(R.string.chatResults),
                        color = AppColorsLocal.current.textTertiary,
                        style = LocalTypography.current.caption
                    )
                    // The whole suggestions message is handed on, not only the items that were
                    // left out.
                    ShowMoreButton(keyboardController, callbacks, elbeBex)
                }
            }
        }
    }
    // This sits outside the Surface, so the supporting text is emitted after the rounded card as a
    // sibling, and only when it is non-null.
    if (elbeBex.supportingText != null) {
        BotTextMessage(elbeBex.supportingText)
    }
}

/**
 * Centres the text column vertically within the row. Dimension.fillToConstraints gives the column
 * only the width the horizontal chain leaves between the image and the follow button. A long title
 * therefore ellipsizes on its one line instead of pushing the button out.
 */
@Composable
fun ConstraintLayoutScope.ContentMessageDetails(
    model: MessageDocumentContentPayload,
    constraintRef: ConstrainedLayoutReference,
) {
    Column(
        modifier = Modifier.constrainAs(constraintRef) {
            linkTo(parent.top, parent.bottom)
            width = Dimension.fillToConstraints
        }
    ) {
        Text(
            text = model.title,
            color = AppColorsLocal.current.text,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.caption
        )
        ContentMessageSubtitleRow(model)
    }
}

/**
 * The exclusive label is shown only when both conditions hold, so an exclusive item of any other
 * resource type shows just the author. Each text is limited to one line with an ellipsis.
 */
@Composable
fun ContentMessageSubtitleRow(
    model: MessageDocumentContentPayload,
) {
    Row {
        if (model.exclusive && model.resourceType == ResourceType.PODCAST) {
            Text(
                text = stringResource(R.string.exclusive),
                modifier = Modifier.padding(end = LocalSpaces.current.large),
                color = AppColorsLocal.current.text,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.label
            )
        }
        Text(
            text = model.author,
            color = AppColorsLocal.current.textSecondary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.label
        )
    }
}

/**
 * Thumbnail for an item. The loading and failure slots draw the same plain box in the image
 * background colour, so a failed load looks the same as one still in progress.
 */
@Composable
private fun ConstraintLayoutScope.ElbeBexImage(
    constraintRef: ConstrainedLayoutReference,
    imageUrl: String,
) {
    val modifier = Modifier
        .padding(horizontal = LocalSpaces.current.medium, vertical = LocalSpaces.current.small)
        .clip(PelmerelThemeAccessor.shapes.small)
        .size(ThumbnailSize)
        .constrainAs(constraintRef) {
            linkTo(parent.top, parent.bottom)
        }
        .background(AppColorsLocal.current.imageBackground)
    // The URL is passed as a lambda that returns the imageUrl parameter.
    RemoteImage(
        { imageUrl },
        modifier,
        previewPlaceholder = R.drawable.img_dbg_munchkin,
        loading = {
            Box(Modifier.fillMaxSize().background(AppColorsLocal.current.imageBackground))
        },
        failure = {
            Box(Modifier.fillMaxSize().background(AppColorsLocal.current.imageBackground))
        }
    )
}

@Composable
private fun ShowMoreButton(
    keyboardController: SoftwareKeyboardController?,
    listener: ContentCallbacks,
    suggestion: ChatMessage.BotContentSuggestions,
) {
    // The click handler hides the keyboard before calling onShowMoreClicked, matching what item
    // clicks do in the list.
    DrawableEndButton(
        Modifier.clickable {
            keyboardController?.hide()
            listener.onShowMoreClicked(suggestion)
        },
        stringResource(R.string.showMore),
        AppColorsLocal.current.primary,
        R.drawable.ic_arrow_right_bold,
        LocalTypography.current.body,
        AppColorsLocal.current.primary,
        24.dp
    )
}

/**
 * The whole row is clickable and calls onItemClicked. The follow button inside it has its own
 * click handler. showDivider defaults to false, which is what the single-item card relies on.
 */
@Composable
fun SingleBotMessageItem(
    model: MessageDocumentContentPayload,
    showDivider: Boolean = false,
    onFollowButtonClicked: () -> Unit,
    onItemClicked: () -> Unit,
) {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .clickable { onItemClicked() }
    ) {
        // One reference per element of the chain; the divider gets its own reference because it is
        // not part of the chain.
        val (image, details, followButton) = createRefs()
        val divider = createRef()
        // Image, details and follow button form one horizontal chain
        createHorizontalChain(image, details, followButton, chainStyle = ChainStyle.Packed)

        // Each child binds to its reference here; the chain declared above only fixes the
        // horizontal order and packing.
        ElbeBexImage(image, model.imageUrl)
        ContentMessageDetails(model, details)
        // Besides its chain position, the follow button is pinned to the parent's end and centred
        // vertically.
        SmallFollowButton(
            Modifier
                .padding(horizontal = LocalSpaces.current.medium)
                .size(LocalSpaces.current.extraLarge)
                .constrainAs(followButton) {
                    end.linkTo(parent.end)
                    linkTo(parent.top, parent.bottom)
                },
            model.following,
            { onFollowButtonClicked() }
        )
        // The divider starts at the details column's start, so it runs under the text rather than
        // under the thumbnail. It is pinned to the bottom of the row.
        if (showDivider) {
            Divider(
                modifier = Modifier.constrainAs(divider) {
                    start.linkTo(details.start)
                    bottom.linkTo(parent.bottom)
                },
                color = AppColorsLocal.current.divider,
                thickness = 1.dp
            )
        }
    }
}
