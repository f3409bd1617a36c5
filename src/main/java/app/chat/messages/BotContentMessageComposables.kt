/*
 * Two tiny objects hold the Glide image-state slot lambdas for bot images, and a third lays out
 * previews of bot content cards and messages. The loading and failure slots draw the same centered
 * app icon in the theme's primary color, so a bot image looks the same while it loads and after it
 * fails. The preview object renders a single card, then two suggestion messages, using shared
 * sample data from `previewItem` and `previewCallbacks`.
 */
package app.chat.messages

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import app.chat.content.ContentItem
import app.messagedocument.ElbeBexBot
import app.messagedocument.MessageDocumentType
import app.chat2.Message2
import app.theme.LocalAppColors
import com.skydoves.landscapist.glide.GlideImageState
import com.pelmerel.R
import java.util.UUID

/**
 * Holds the slot content shown while a Glide image is still loading; it extends BoxScope so the
 * icon can be centered with `align`.
 */
object BotPlaceholderComposable {

    /**
     * The loading state passed in is not read; every loading frame shows the same tinted icon.
     */
    @Composable
    fun BoxScope.drawPlaceholder(it: GlideImageState.Loading) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(R.drawable.ic_pelmerel_icon),
            contentDescription = "",
            tint = LocalAppColors.current.primary
        )
    }
}

/**
 * Holds the failure slot for a Glide image; it draws the same icon as the loading slot, so a
 * failed load leaves the placeholder in place.
 */
object BotIconComposable {

    @Composable
    fun BoxScope.drawIcon(it: GlideImageState.Failure) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(R.drawable.ic_pelmerel_icon),
            contentDescription = "",
            tint = LocalAppColors.current.primary
        )
    }
}

/**
 * Stacks sample bot content in one Column so each variant can be seen together.
 */
object BotContentPreviewComposable {

    @Composable
    fun PreviewContent() {
        Column {
            // A lone card with `exclusive` set, shown outside any message.
            BotContentItem(
                item = previewItem.copy(exclusive = true),
                onClick = {},
                onLongClick = {}
            )
            // A message with text and four items covering each case: a custom title, an unchanged
            // copy, an author with `exclusive`, and `exclusive` alone.
            BotContentMessage(
                message = Message2.ContentSuggestions(
                    id = UUID.randomUUID().toString(),
                    sessionId = "",
                    createdAt = "",
                    text = "Test message",
                    items = listOf<ContentItem>(
                        previewItem.copy(
                            title = "Title",
                        ),
                        previewItem.copy(),
                        previewItem.copy(
                            author = "Author",
                            exclusive = true
                        ),
                        previewItem.copy(exclusive = true)
                    ),
                    messageType = MessageDocumentType.CONTENT,
                    source = ElbeBexBot.BOT
                ),
                callbacks = previewCallbacks,
                keyboardController = LocalSoftwareKeyboardController.current!!
            )
            // A message with null text and two items, to show the layout when no text is given.
            BotContentMessage(
                message = Message2.ContentSuggestions(
                    id = UUID.randomUUID().toString(),
                    sessionId = "",
                    createdAt = "",
                    text = null,
                    items = listOf<ContentItem>(
                        previewItem,
                        previewItem.copy(exclusive = true),
                    ),
                    messageType = MessageDocumentType.CONTENT,
                    source = ElbeBexBot.BOT
                ),
                callbacks = previewCallbacks,
                keyboardController = LocalSoftwareKeyboardController.current!!
            )
        }
    }
}
