/*
 * Renders an email sign-in and sign-up screen in Jetpack Compose from a single AuthState and sends
 * every user action to one EmailAuthActions object. EmailAuthentication places a scrolling column
 * with the navigation bar, email input, sign-in fields and sign-up fields inside a Box, and draws
 * the continue button, dialogs and loading blocker over it. The concrete state subtype chooses
 * what is shown: EmailValidationState shows only the email input, EmailSignInState adds a password
 * field, and EmailSignUpState adds name and password fields. SignInFields and SignUpFields each
 * remember the last state of their own subtype, so their content stays drawn while the exit
 * animation plays. Dialogs checks dialogType first and then errorType to choose a confirmation
 * dialog, an alert or an error popup.
 */
package app.emailauth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ads.factory.TopNavigationBarState
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.TextButtons
import app.designsystem.dialogs.alertDialog
import app.designsystem.dialogs.confirmationDialog
import app.testing.scrollToItem
import app.textfield.TextFieldState
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import app.ui.text.textField
import authentication.email.callbacks.EmailAuthActions
import authentication.email.components.ContinueButton
import authentication.email.components.EmailAuthInputs
import authentication.email.components.ErrorPopup
import authentication.email.components.TopAnimatedVisibility
import authentication.email.components.UiBlockerBox
import authentication.email.components.VisibilityIconButton
import com.pelmerel.R
import downloads.ui2.TopNavigationBar
import emailauth.AuthState
import emailauth.EmailSignInState
import emailauth.EmailSignUpState
import emailauth.EmailValidationState
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import passwordfield.PasswordFieldState
import androidx.compose.animation.core.LinearOutSlowInEasing

/** The screen under the name its fragment calls it by. */
object EmailAuthenticationUi {
    /**
     * Passes both arguments straight to the top-level EmailAuthentication and keeps no state of
     * its own.
     */
    @Composable
    fun emailAuthentication(state: AuthState, callbacks: EmailAuthActions) = EmailAuthentication(state, callbacks)
}

/**
 * Keeps no state except the scroll position, so every visible change must arrive as a new
 * AuthState built by the caller.
 */
@Composable
fun EmailAuthentication(
    state: AuthState,
    callbacks: EmailAuthActions,
) {
    val colors = AppColorsLocal.current
    // The scroll state is created here rather than inside the column, because SignUpFields passes
    // it to the password field's scrollToItem modifier.
    val columnScrollState = rememberScrollState()
    // Later children of a Box are drawn over earlier ones, so the continue button, dialogs and
    // blocker sit on top of the scrolling column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
    ) {
        // The inset padding keeps the scrolled content clear of the navigation bar and the
        // on-screen keyboard.
        Column(
            modifier = Modifier.verticalScroll(columnScrollState).navigationBarsPadding().imePadding(),
        ) {
            TopNavigationBar(
                state = state.toTopNavigationBarState(),
                listener = callbacks,
            )

            // In EmailValidationState the email is the only field, so the keyboard shows Done; in
            // the other states a password or name field follows, so it shows Next.
            EmailAuthInputs(
                fieldState = state.emailFieldState,
                errorVisible = state.continueState.errorVisible,
                imeAction = if (state is EmailValidationState) ImeAction.Done else ImeAction.Next,
                listener = callbacks,
            )

            // Both field groups are composed in every state, and each one decides whether it is
            // visible from the subtype of state.
            SignInFields(
                state = state,
                actions = callbacks,
            )

            SignUpFields(
                state = state,
                actions = callbacks,
                scrollState = columnScrollState,
            )

            Spacer(modifier = Modifier.height(70.dp))
        }

        // The button sits outside the scrolling column, so it stays in place while the inputs
        // scroll.
        ContinueButton(
            state = state.continueState,
            onContinue = callbacks::onContinue,
        )

        Dialogs(
            dialogType = state.dialogType,
            errorType = state.errorType,
            actions = callbacks,
        )

        // Composed last, so while loading it lies above the button and the dialogs.
        UiBlockerBox(
            visible = state.continueState.isLoading,
        )
    }
}

@Composable
private fun Dialogs(
    dialogType: AuthState.DialogType,
    errorType: AuthState.ErrorType,
    actions: EmailAuthActions,
) {
    val colors = AppColorsLocal.current

    // NONE, and any other type without its own branch, shows nothing; ERROR hands the choice of
    // dialog to errorType.
    when (dialogType) {
        AuthState.DialogType.NONE -> Unit

        // All three buttons report to the same onDialogResult callback, so that callback must tell
        // the positive, negative and dismiss results apart.
        AuthState.DialogType.CHOOSE_ACTION -> confirmationDialog(
            positiveButtonText = stringResource(R.string.onboardingWelcomeLogin),
            negativeButtonText = stringResource(R.string.signUp),
            dismissButtonText = stringResource(R.string.dismissButton),
            title = stringResource(R.string.somethingWentWrong),
            message = stringResource(R.string.rateLimitErrorMessageTitle),
            resultListener = actions::onDialogResult,
            iconImage = painterResource(R.drawable.ic_info_regular),
            iconColor = colors.infoTint,
        )

        AuthState.DialogType.ERROR -> ErrorDialogs(
            errorType = errorType,
            actions = actions,
        )

        else -> Unit
    }
}

@Composable
private fun ErrorDialogs(
    errorType: AuthState.ErrorType,
    actions: EmailAuthActions,
) {
    val colors = AppColorsLocal.current

    // Every branch, whether a confirmation, an alert or a popup, reports its outcome through
    // onDialogResult, so the state holder clears or acts on the error from that single callback.
    when (errorType) {
        AuthState.ErrorType.NONE -> Unit

        AuthState.ErrorType.USER_EXISTS -> confirmationDialog(
            positiveButtonText = stringResource(R.string.goToLogin),
            negativeButtonText = stringResource(R.string.dismissButton),
            title = stringResource(R.string.onboardingUserExistsDialogTitle),
            message = stringResource(R.string.onboardingUserExistsDialogDetails),
            resultListener = actions::onDialogResult,
            iconImage = painterResource(R.drawable.ic_info_regular),
            iconColor = colors.infoTint,
        )

        // A single-button alert that uses the blocked tint instead of the info tint used by the
        // other dialogs.
        AuthState.ErrorType.BLOCKED_ACCOUNT -> alertDialog(
            buttonText = stringResource(R.string.gotIt),
            title = stringResource(R.string.authTemporarilyBlockedMessageTitle),
            message = stringResource(R.string.authTemporarilyBlockedMessageSubtitle),
            modifier = Modifier,
            resultListener = actions::onDialogResult,
            iconImage = painterResource(R.drawable.ic_info_regular),
            iconColor = colors.blockedTint,
        )

        // Each popup below shows only a message string, and its dismissal goes to the same
        // callback as the dialogs above.
        AuthState.ErrorType.WRONG_CREDENTIALS -> ErrorPopup(
            message = stringResource(R.string.authInvalidEmailOrPassword),
            actions::onDialogResult,
        )

        AuthState.ErrorType.GOOGLE_AUTH_REQUIRED -> ErrorPopup(
            message = stringResource(R.string.authGoogleAccountRequired),
            onDismiss = actions::onDialogResult,
        )

        AuthState.ErrorType.FACEBOOK_AUTH_REQUIRED -> ErrorPopup(
            message = stringResource(R.string.authFacebookAccountRequired),
            onDismiss = actions::onDialogResult,
        )

        AuthState.ErrorType.TIMEOUT -> ErrorPopup(
            message = stringResource(R.string.noInternetConnection2),
            onDismiss = actions::onDialogResult,
        )

        AuthState.ErrorType.UNKNOWN -> ErrorPopup(
            message = stringResource(R.string.somethingWentWrongTryAgain),
            actions::onDialogResult,
        )
    }
}

@Composable
private fun NameField(
    name: TextFieldState,
    visible: Boolean,
    actions: EmailAuthActions,
) {
    // remember keeps the same FocusRequester across recompositions, so the one attached by the
    // modifier is the one that later asks for focus.
    val focusRequester = remember { FocusRequester() }
    // The error shows only when both flags hold. For example, an invalid name with errorVisible
    // false gives empty supporting text and isError false, so the field is not marked red until
    // the continue state allows it.
    val invalid = name.errorType == TextFieldState.ErrorType.INVALID
    val error = if (invalid && visible) stringResource(R.string.onboardingInvalidName) else ""
    textField(
        value = name.value,
        onValueChange = { actions.onNameChanged(it) },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(horizontal = DimensLocal.current.size4x)
            .padding(top = DimensLocal.current.size4x),
        label = stringResource(R.string.authName),
        placeHolder = stringResource(R.string.authName),
        supportingText = error,
        isError = invalid && visible,
        keyboardOptions = KeyboardOptions(
            autoCorrect = true,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onNext = { actions.onContinue() }),
        singleLine = true,
    )
    // LaunchedEffect(Unit) runs once each time the field enters composition, not on recomposition,
    // so the name field takes focus whenever the sign-up section appears.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

@Composable
private fun PasswordField(
    password: PasswordFieldState,
    errorVisible: Boolean,
    actions: EmailAuthActions,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // The text and its error type are read from wrappedState, while the masking flag comes from
    // isVisible on the outer state.
    val invalid = password.wrappedState.errorType == TextFieldState.ErrorType.INVALID
    // Returns the icon, the masking and the accessibility label together, so all three always
    // agree on the current visibility.
    val (trailingIcon, visualTransformation, iconDescription) = getPasswordFieldVisibilityOptions(
        password.isVisible,
    )
    val error = if (invalid && errorVisible) {
        stringResource(R.string.androidOnboardingSignUpPasswordHelp, 6)
    } else {
        ""
    }
    textField(
        value = password.wrappedState.value,
        onValueChange = { actions.onPasswordChanged(it) },
        modifier = modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .padding(horizontal = DimensLocal.current.size4x)
            .padding(top = DimensLocal.current.size4x),
        label = stringResource(R.string.authPassword),
        placeHolder = stringResource(R.string.authPassword),
        supportingText = error,
        trailingIcon = { VisibilityIconButton(trailingIcon, iconDescription, actions::onTogglePassword) },
        isError = invalid && errorVisible,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            autoCorrect = true,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { actions.onContinue() }),
        singleLine = true,
    )
    // In sign-up this field appears later than the name field, so when it enters composition it
    // takes focus from the name field.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

@Composable
private fun SignInFields(
    state: AuthState,
    actions: EmailAuthActions,
) {
    // Cache the last visible sign-in state so we can keep animating it out
    var cachedSignInState by remember { mutableStateOf<AuthState?>(null) }

    // The cache is overwritten on every sign-in state and is never cleared, so it always holds the
    // most recent one.
    val isSignInVisible = state is EmailSignInState
    if (isSignInVisible) {
        cachedSignInState = state
    }

    // Shadows the parameter. When the state changes from sign-in to another subtype, visibility
    // becomes false but the cached EmailSignInState keeps the content drawn during the 250 ms
    // exit. Before any sign-in state has appeared the cache is null, the safe cast gives null, and
    // nothing is drawn.
    val state = (if (isSignInVisible) state else cachedSignInState) as? EmailSignInState

    // Entering runs 300 ms from alpha 0.1 while sliding down from 250 px above its place. Exiting
    // runs 250 ms back to alpha 0.1 and 250 px up, both with LinearOutSlowInEasing.
    AnimatedVisibility(
        visible = isSignInVisible,
        enter = fadeIn(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing), initialAlpha = 0.1f) +
            slideInVertically(animationSpec = tween(300, easing = LinearOutSlowInEasing)) { -250 },
        exit = fadeOut(animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing), targetAlpha = 0.1f) +
            slideOutVertically(animationSpec = tween(250, easing = LinearOutSlowInEasing)) { -250 },
    ) {
        state?.let {
            Column {
                PasswordField(
                    password = it.passwordFieldState,
                    errorVisible = it.continueState.errorVisible,
                    actions = actions,
                )
                // Centered under the password field, with the label2 style and the accent color.
                TextButtons.SmallTextButton(
                    text = stringResource(R.string.onboardingLoginForgotPassword),
                    onClick = { actions.onForgotPassword() },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    colors = ButtonsDefaults.textButtonColors(contentColor = AppColorsLocal.current.accent),
                    contentPadding = PaddingValues(horizontal = DimensLocal.current.size8x),
                    typography = TypographyDefaults.current.label2,
                )
            }
        }
    }
}

@Composable
private fun SignUpFields(
    state: AuthState,
    actions: EmailAuthActions,
    scrollState: ScrollState,
) {
    // Cache the last visible sign-up state so we can keep animating it out
    var cachedSignUpState by remember { mutableStateOf<AuthState?>(null) }

    // Same caching as SignInFields, here keyed on EmailSignUpState, so the name and password
    // fields stay drawn while they animate out.
    val isSignUpVisible = state is EmailSignUpState
    if (isSignUpVisible) {
        cachedSignUpState = state
    }

    // Keep the composables alive while animating: use cached state for exit animations
    val state = (if (isSignUpVisible) state else cachedSignUpState) as? EmailSignUpState

    AnimatedVisibility(
        visible = isSignUpVisible,
        enter = fadeIn(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing), initialAlpha = 0.1f) +
            slideInVertically(animationSpec = tween(300, easing = LinearOutSlowInEasing)) { -250 },
        exit = fadeOut(animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing), targetAlpha = 0.1f) +
            slideOutVertically(animationSpec = tween(250, easing = LinearOutSlowInEasing)) { -250 },
    ) {
        // Null only if no sign-up state has arrived yet, in which case the animated block stays
        // empty.
        state?.let {
            Column {
                NameField(
                    name = it.nameFieldState,
                    visible = it.continueState.errorVisible,
                    actions = actions,
                )
                // Inside sign-up, the password field has its own show and hide animation driven by
                // passwordFieldVisible, using the same alpha, timings and offset as the outer
                // section.
                TopAnimatedVisibility(
                    it.passwordFieldVisible,
                    alpha = 0.1f,
                    enterDurationMillis = 300,
                    exitDurationMillis = 250,
                    offsetPx = -250,
                ) {
                    PasswordField(
                        password = it.passwordFieldState,
                        errorVisible = it.continueState.errorVisible,
                        actions = actions,
                        modifier = Modifier.scrollToItem(it.passwordFieldVisible, scrollState),
                    )
                }
            }
        }
    }
}

/**
 * Visible text gets no transformation, the visibility-off icon and the hide label; hidden text
 * gets PasswordVisualTransformation, the visibility icon and the show label, so the icon describes
 * what a tap will do.
 */
@Composable
private fun getPasswordFieldVisibilityOptions(
    isPasswordVisible: Boolean,
): Triple<Painter, VisualTransformation, String> {
    return if (isPasswordVisible) {
        Triple(
            painterResource(R.drawable.ic_visibility_off),
            VisualTransformation.None,
            stringResource(R.string.accessibilityHidePassword),
        )
    } else {
        Triple(
            painterResource(R.drawable.ic_visibility),
            PasswordVisualTransformation(),
            stringResource(R.string.accessibilityShowPassword),
        )
    }
}

/**
 * The when is an expression with no else branch, so the compiler accepts it only if these three
 * subtypes cover every AuthState.
 */
@Composable
private fun AuthState.toTopNavigationBarState() = TopNavigationBarState(
    title = when (this) {
        is EmailSignInState -> stringResource(R.string.onboardingWelcomeLogin)
        is EmailSignUpState -> stringResource(R.string.signUp)
        is EmailValidationState -> stringResource(R.string.whatsYourEmail)
    },
)
