/*
 * Draws the forgot-password screen from an EmailScreenState and sends user actions to a
 * ForgotPasswordActions. ForgotPassword builds one full-size root box. In the Default state it
 * composes the scrollable email form, a continue button, an error popup and a loading blocker. In
 * the Success state a confirmation view fades and scales in inside the same box. The root box's
 * BoxScope is passed down so that children composed in other functions can align themselves within
 * it, and the only state kept here is the form's remembered scroll position.
 */
package app.recovery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.EmailScreenState
import app.ads.factory.TopNavigationBarState
import app.designsystem.buttons.LargeButton
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import authentication.email.components.ContinueButton
import authentication.email.components.EmailInput
import authentication.email.components.ErrorPopup
import authentication.email.components.UiBlockerBox
import com.pelmerel.R
import downloads.ui2.TopNavigationBar

@Composable
private fun AnimatedSuccessForgotPassword(
    state: EmailScreenState,
    content: @Composable BoxScope.(EmailScreenState.Success) -> Unit,
) {
    // Visible only while state is Success. 0.3f and 0.95f are the starting values handed to
    // the two enter transitions joined with plus.
    AnimatedVisibility(
        state is EmailScreenState.Success,
        enter = fadeIn(initialAlpha = 0.3f) + scaleIn(initialScale = 0.95f),
    ) {
        // AnimatedVisibility keeps its content composed while the exit transition runs. Once state
        // has left Success this check fails, so during the exit the box is empty and nothing fades
        // out.
        val current = state
        if (current is EmailScreenState.Success) {
            // Box hosting the success content
            Box(Modifier) {
                content(current)
            }
        }
    }
}

/**
 * Lays out the email form and the controls stacked over it. boxScope is the root box's scope, so
 * ContinueButton can position itself in that box instead of in the column.
 */
@Composable
private fun DefaultForgotPassword(
    boxScope: BoxScope,
    state: EmailScreenState.Default,
    callbacks: ForgotPasswordActions,
) {
    val scrollState = rememberScrollState()
    val modifier = Modifier
    // imePadding comes after verticalScroll, so the keyboard inset pads the scrolled content and
    // the input can be scrolled above the keyboard.
    val contentModifier = modifier.fillMaxSize().verticalScroll(scrollState).imePadding()
    // Scrollable column with the form
    Column(contentModifier) {
        TopNavigationBar(TopNavigationBarState(stringResource(R.string.forgotPassword)), callbacks)
        EmailInput(state.emailFieldState, state.continueState.showFieldErrors, KeyboardType.Email, callbacks)
        // Adds 70dp of scrollable blank space after the input.
        Spacer(modifier.height(70.dp))
    }
    // Called after the column has closed, so this and the calls below are children of the
    // outer box and sit over the scrolled form.
    ContinueButton(boxScope, state.continueState, callbacks::onContinue, stringResource(R.string.send))
    Dialogs(state.dialogType, state.errorType, callbacks)
    UiBlockerBox(state.continueState.isLoading)
}

/**
 * Shows the reset error popup only when dialogType is ERROR and errorType is UNKNOWN. Any other
 * pair of values composes nothing, and choosing a popup answer goes to onDialogResult.
 */
@Composable
fun Dialogs(
    dialogType: EmailScreenState.DialogType,
    errorType: EmailScreenState.ErrorType,
    callbacks: ForgotPasswordActions,
) {
    if (dialogType == EmailScreenState.DialogType.ERROR && errorType == EmailScreenState.ErrorType.UNKNOWN) {
        ErrorPopup(stringResource(R.string.resetPasswordError), callbacks::onDialogResult)
    }
}

/**
 * Entry point for the screen; the caller switches between the form and the confirmation by passing
 * a new state.
 */
@Composable
fun ForgotPassword(state: EmailScreenState, callbacks: ForgotPasswordActions) {
    val appColors = AppColorsLocal.current
    val boxModifier = Modifier.fillMaxSize().navigationBarsPadding().background(appColors.background)
    // Root box holding the default form and the success overlay
    Box(boxModifier) {
        val boxScope = this
        // Any state other than Default or Success leaves only the background box.
        if (state is EmailScreenState.Default) {
            DefaultForgotPassword(boxScope, state, callbacks)
        }
        // Composed after the Default form, so success content is drawn on top of it in the same
        // box.
        AnimatedSuccessForgotPassword(state) { success ->
            SuccessForgotPassword(this, success, callbacks)
        }
    }
}

/**
 * Emits its children directly into the caller's box rather than wrapping them. Because of that,
 * the top bar and the bottom button use boxScope alignment to pin to the top and bottom edges
 * around the centred column.
 */
@Composable
private fun SuccessForgotPassword(
    boxScope: BoxScope,
    state: EmailScreenState.Success,
    callbacks: ForgotPasswordActions,
) {
    val spaces = SpacesDefaults.current
    val appColors = AppColorsLocal.current
    val typography = TypographyDefaults.current
    val modifier = Modifier
    val alignment = Alignment
    // align exists only on BoxScope, so the modifier has to be built inside with(boxScope).
    val topBarModifier = with(boxScope) { modifier.align(alignment.TopCenter) }
    TopNavigationBar(TopNavigationBarState(stringResource(R.string.forgotPassword)), callbacks, topBarModifier, R.drawable.ic_close_regular)
    val columnModifier = modifier.fillMaxSize().padding(spaces.large)
    val horizontalAlignment: Alignment.Horizontal = alignment.CenterHorizontally
    val verticalArrangement: Arrangement.Vertical = Arrangement.Center
    // Column with the confirmation icon and texts
    Column(columnModifier, verticalArrangement, horizontalAlignment) {
        val iconModifier = modifier.padding(bottom = spaces.medium).size(36.dp)
        Icon(painterResource(R.drawable.ic_mark_played), "", iconModifier, appColors.primary)
        // state.email fills the title's format argument.
        val title = stringResource(R.string.forgotPasswordCheckInboxTitle, state.email)
        val titleStyle = typography.title3
        Text(title, textAlign = TextAlign.Center, style = titleStyle)
        // Drawing the subtitle at 70% opacity makes it lighter than the title.
        val subtitleModifier = modifier.alpha(0.7f)
        val subtitle = stringResource(R.string.forgotPasswordCheckInboxSubtitle)
        val subtitleStyle = typography.body2
        Text(subtitle, subtitleModifier, textAlign = TextAlign.Center, style = subtitleStyle)
    }
    // padding is applied before align, so the button keeps a medium inset from the sides and the
    // bottom edge.
    val bottomButtonModifier = with(boxScope) { modifier.fillMaxWidth().padding(spaces.medium).align(alignment.BottomCenter) }
    LargeButton(stringResource(R.string.goBackToLogin), callbacks::onBack, bottomButtonModifier)
}
