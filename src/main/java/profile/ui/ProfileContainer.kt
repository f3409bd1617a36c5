/*
 * Renders the profile onboarding screen in Compose, choosing what to show from an OnboardingState.
 * ProfileContainer stacks a toolbar above a weighted Box, where the scrolling ProfilePage sits
 * under a bottom-aligned action button. The page and the button read the same state and share one
 * ProfileCallbacks. ProfilePage picks its body from the state subtype (Onboarding, Guidelines or
 * Complete). ProfileBottomButton shows a swipe-to-confirm control for Guidelines and a plain
 * continue button for the other states. User actions leave only through the callbacks; nothing
 * here changes the OnboardingState itself.
 */
package profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.IconPosition
import app.designsystem.buttons.LargeButton
import app.designsystem.buttons.SwipeToConfirmButton
import app.onboarding.OnboardingState
import app.testing.PlayerElement
import app.testing.testIdTag
import app.textfield.TextFieldState
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.LocalTypography
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.MultiLinearProgressIndicator
import com.pelmerel.app.designsystem.components.MultiLinearProgressIndicatorState

@Composable
fun ProfileContainer(
    profileState: OnboardingState,
    modifier: Modifier = Modifier,
    callbacks: ProfileCallbacks,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(AppColorsLocal.current.background())
                .statusBarsPadding()
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileToolbar(
            state = profileState,
            navigateBack = callbacks::navigateBack,
        )
        // weight(1f) gives this Box all the height left below the toolbar. Its two children
        // overlap rather than stack, so the page scrolls underneath the button.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            ProfilePage(
                state = profileState,
                callbacks = callbacks,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = DimensLocal.current.size6x),
            )
            // Declared after ProfilePage, so it is drawn on top of the page. Its bottom padding
            // keeps it clear of the screen edge.
            ProfileBottomButton(
                state = profileState,
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = DimensLocal.current.size6x)
                        .padding(bottom = DimensLocal.current.size4x)
                        .testIdTag(PlayerElement.PROFILE_ONBOARDING_BUTTON),
                callbacks = callbacks,
            )
        }
    }
}

@Composable
private fun ProfilePage(
    state: OnboardingState,
    callbacks: ProfileCallbacks,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // Starts as true so that the first launch of the picker effect in the Complete branch clears
    // the flag instead of scrolling. The flag is remembered for as long as ProfilePage stays
    // composed.
    var skipNextScroll = remember { mutableStateOf(true) }
    // Holds no picker data itself. Its value is only used as the key of the effect in the Complete
    // branch, so flipping it is what relaunches that effect.
    val picker = remember { mutableStateOf(false) }
    val isOnboarding = state is OnboardingState.Onboarding
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!isOnboarding) {
            // Shown for Guidelines and Complete only. With maxProgress 2, Guidelines passes
            // currentProgress 1 and Complete passes 0.
            MultiLinearProgressIndicator(
                state =
                    MultiLinearProgressIndicatorState(
                        maxProgress = 2,
                        currentProgress = if (state is OnboardingState.Complete) 0 else 1,
                        alpha = 1f,
                    ),
                modifier =
                    Modifier.padding(vertical = DimensLocal.current.size3x),
                enabledColor = AppColorsLocal.current.primary(),
            )
        }
        when (state) {
            is OnboardingState.Onboarding -> {
                // Runs on every composition in Onboarding. This arms the skip again, so the next
                // time Complete appears its first picker effect won't scroll.
                skipNextScroll.value = true
                ProfileOnboarding()
            }

            is OnboardingState.Guidelines -> {
                ProfileGuidelines(
                    modifier =
                        Modifier
                            .weight(1f),
                )
            }

            is OnboardingState.Complete -> {
                // Scrolls to the bottom on every toggle, except when the skip flag is set
                LaunchedEffect(picker.value) {
                    // Entering Complete launches the effect with the flag set to true, so it only
                    // clears the flag. Each later toggle changes picker.value and relaunches the
                    // effect, which then animates to scrollState.maxValue.
                    if (skipNextScroll.value.not()) {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    } else {
                        skipNextScroll.value = false
                    }
                }
                // Keyed on errorType, so it reruns only when the error type changes. Staying
                // INVALID across recompositions does not scroll again; switching to INVALID does.
                LaunchedEffect(state.usernameState.textFieldState.errorType) {
                    if (state.usernameState.textFieldState.errorType == TextFieldState.ErrorType.INVALID) {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }
                // toggleImagePicker only flips picker. That flip is what drives the scroll effect
                // above.
                ProfileComplete(
                    firstNameState = state.firstNameState,
                    lastNameState = state.lastNameState,
                    usernameState = state.usernameState,
                    profileImageUrl = state.thumbnailUrl,
                    toggleImagePicker = {
                        picker.value = !picker.value
                    },
                    callbacks = callbacks,
                )
            }
        }
        // Reserves space equal to the large button's height at the end of the scroll content.
        // Without it, the last content could stay hidden behind the button that is overlaid at the
        // bottom of the Box.
        Spacer(
            modifier =
                Modifier
                    .height(ButtonsDefaults.largeHeight)
                    .padding(horizontal = DimensLocal.current.size4x),
        )
    }
}

@Composable
private fun ProfileBottomButton(
    state: OnboardingState,
    modifier: Modifier = Modifier,
    callbacks: ProfileCallbacks,
) {
    when (state) {
        is OnboardingState.Guidelines -> {
            val swipeToAgreeText = stringResource(R.string.featureProfiles_swipeToAgree)
            val iAgreeText = stringResource(R.string.featureProfiles_iSupportThis)
            // onSwipe reports true to onSwipeChanged only while the icon is at Start and the
            // offset is positive. For example, offset 12f at Start gives true, and offset 0f gives
            // false. Finishing the swipe calls confirmGuidelines.
            SwipeToConfirmButton(
                modifier =
                    modifier
                        .fillMaxWidth(),
                startText = swipeToAgreeText,
                endText = iAgreeText,
                onSwipe = { offset, currentValue, _ ->
                    callbacks.onSwipeChanged(currentValue == IconPosition.Start && offset > 0f)
                },
                onSwipeComplete = callbacks::confirmGuidelines,
            )
        }

        else -> {
            // Onboarding and Complete both end in continueOnboarding; only the label differs.
            // maxLines 1 with Ellipsis truncates a label that is too long rather than wrapping it.
            LargeButton(
                modifier =
                    modifier
                        .fillMaxWidth(),
                onClick = { callbacks.continueOnboarding() },
                content = {
                    val continueText =
                        if (state == OnboardingState.Onboarding) {
                            // Chosen only when the state equals OnboardingState.Onboarding.
                            // Complete, and any other state that isn't Guidelines, falls through
                            // to the Continue label.
                            stringResource(R.string.featureProfiles_completeYourProfileButtonText)
                        } else {
                            stringResource(R.string.featureProfiles_Continue)
                        }
                    Text(
                        text = continueText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalTypography.current.label1,
                    )
                },
            )
        }
    }
}
