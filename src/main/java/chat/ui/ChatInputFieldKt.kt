/*
 * Renders the chat composer: an animated list of suggested prompts above a text field and send
 * button, inside a rounded surface drawn over a gradient. ChatInput builds the field's
 * TextFieldValue from ChatState.DefaultState.userInput and passes it down through
 * ChatInputWithButton to ChatMessageInputField. Edits travel back up as plain text through
 * onInputChange, while the caret and selection stay in remembered local state. A message can be
 * sent from the keyboard's Send action or from the send button, which shows only for non-blank
 * text.
 */
package chat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.chat2.ChatState
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.SmallCircleButton
import app.theme2.AppColorsLocal
import app.theme2.SpacesLocal
import app.theme2.TypographyLocal

/**
 * Despite its name, this is the corner radius of the composer's rounded surface.
 */
private val smallSpacing = 24.dp
/**
 * Set after the outer padding, so the button takes this size plus spaces.small on each side.
 */
private val sendButtonSize = 40.dp

/**
 * The caller must write each onInputChange value back into state.userInput. If it does not, the
 * texts no longer match on the next recomposition and the field falls back to the old userInput.
 */
@Composable
fun ChatInput(
    modifier: Modifier = Modifier,
    state: ChatState.DefaultState,
    showSuggestions: Boolean,
    isDisabled: Boolean,
    onInputChange: (String) -> Unit,
    onSendMessageClick: () -> Unit,
    onPromptClick: (String) -> Unit
) {
    // The last value from the field is kept, so a caret or selection the user set survives
    // recomposition. When state.userInput differs from it, the caret is placed at the end.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue()) }
    // Example: userInput "hi" with the local caret at 1 keeps that caret. A prompt changing
    // userInput to "hello" gives a fresh value with the caret at 5. The initial empty
    // TextFieldValue matches an empty userInput.
    val textFieldValue =
        if (textFieldValueState.text == state.userInput) textFieldValueState
        else TextFieldValue(text = state.userInput, TextRange(state.userInput.length, state.userInput.length))
    // One remembered requester is attached to the text field below and is also used by suggestion
    // clicks to move focus there.
    val focusRequester = remember { FocusRequester() }
    val appColors = AppColorsLocal.current
    val spaces = SpacesLocal.current

    // The gradient covers the full bounds, including the padding, while the rounded shape applies
    // only to the area inside that padding.
    Surface(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        appColors.gradientEnd
                    )
                )
            )
            .padding(
                start = spaces.medium,
                end = spaces.medium,
                bottom = spaces.medium
            ),
        shape = RoundedCornerShape(smallSpacing)
    ) {
        Column(
            modifier = Modifier.background(appColors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shown only when there are suggestions and the caller allows them. Because both
            // conditions must hold, an empty list stays hidden even when showSuggestions is true.
            AnimatedVisibility(
                visible = state.suggestions.isNotEmpty() && showSuggestions,
                enter = expandVertically(expandFrom = Alignment.Bottom),
                exit = shrinkVertically()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The steps run in this order: the prompt is reported, focus is requested,
                    // then the prompt replaces the input text.
                    UserInputSuggestions(
                        suggestionsList = state.suggestions,
                        // A picked prompt is reported, focuses the field and becomes the input text
                        onPromptClick = { prompt ->
                            onPromptClick(prompt)
                            focusRequester.requestFocus()
                            onInputChange(prompt)
                        }
                    )
                    // Lives inside the animated block, so it appears and disappears together with
                    // the suggestions.
                    Divider(color = appColors.divider)
                }
            }
            // Only the text goes up through onInputChange. The selection is kept locally in
            // textFieldValueState.
            ChatInputWithButton(
                focusRequester,
                textFieldValue,
                isDisabled,
                {
                    // The full value is stored before the text is reported. When the caller echoes
                    // the same text back, it then matches the stored value and the selection is
                    // kept.
                    textFieldValueState = it
                    onInputChange(it.text)
                },
                { onSendMessageClick() }
            )
        }
    }
}

/**
 * The field takes all width left over by the button through weight(1f). Bottom alignment keeps the
 * button level with the field's bottom edge.
 */
@Composable
private fun ChatInputWithButton(
    focusRequester: FocusRequester,
    value: TextFieldValue,
    isDisabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onSendClick: () -> Unit,
) {
    val appColors = AppColorsLocal.current

    Row(
        modifier = Modifier
            .background(appColors.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        ChatMessageInputField(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .focusRequester(focusRequester),
            enabled = !isDisabled,
            value = value,
            onValueChange = { newText -> onValueChange(newText) },
            onSendClick = { onSendClick() }
        )
        // The check is isNotBlank, so text made only of spaces hides the button.
        AnimatedVisibility(
            visible = value.text.isNotBlank(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ChatSendMessageButton(onClick = { onSendClick() })
        }
    }
}

/**
 * The keyboard shows a Send action that calls onSendClick whatever the text is, while the button
 * is visible only for non-blank text.
 */
@Composable
private fun ChatMessageInputField(
    modifier: Modifier,
    enabled: Boolean,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSendClick: () -> Unit
) {
    val appColors = AppColorsLocal.current
    val typography = TypographyLocal.current

    // The focused underline is drawn in the surface color, so it blends into the background when
    // the field has focus.
    TextField(
        value = value,
        onValueChange = { newText -> onValueChange(newText) },
        modifier = modifier,
        enabled = enabled,
        textStyle = typography.body1,
        placeholder = {
            Text(
                text = stringResource(R.string.askQuestionHint)
            )
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Send
        ),
        keyboardActions = KeyboardActions(
            onSend = { onSendClick() }
        ),
        colors = TextFieldDefaults.textFieldColors(
            textColor = appColors.textColor,
            backgroundColor = appColors.surface,
            cursorColor = appColors.accent,
            focusedIndicatorColor = appColors.surface,
            placeholderColor = appColors.placeholder
        )
    )
}

/**
 * Uses a circular button filled with the primary color, with the send icon labeled for
 * accessibility.
 */
@Composable
private fun ChatSendMessageButton(onClick: () -> Unit) {
    val spaces = SpacesLocal.current
    val appColors = AppColorsLocal.current
    SmallCircleButton(
        modifier = Modifier
            .padding(spaces.small)
            .size(sendButtonSize),
        colors = ButtonsDefaults.colors(containerColor = appColors.primary),
        content = {
            Icon(
                Icons.Outlined.Send,
                contentDescription = stringResource(R.string.sendMessage)
            )
        },
        contentPadding = PaddingValues(spaces.small),
        onClick = onClick
    )
}
