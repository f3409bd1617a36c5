package chat.ui

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.chat.style.ChatShapes
import app.designsystem.buttons.ButtonsDefaults

/** Defaults of the chat screen's pieces. */
object ChatDefaults {
    /** The shape of the user's message bubble. */
    fun bubbleShape(): Shape = ChatShapes.UserBubbleShape

    @Composable
    fun buttonColors(containerColor: Color, contentColor: Color): ButtonColors =
        ButtonsDefaults.colors(containerColor, contentColor)
}
