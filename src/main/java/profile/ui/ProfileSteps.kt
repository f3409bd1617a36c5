/*
 * Compose screens for two profile set-up steps: an intro heading with a subtitle, and a form with
 * a tappable avatar above three name fields. The form holds no state of its own. It shows each
 * FieldNameState and sends edits to the matching ProfileCallbacks method, so the caller must feed
 * new state back before typed text appears.
 */
package profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.onboarding.FieldNameState
import app.onboarding.UsernameError
import app.textfield.TextFieldState
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import app.ui.text.textField
import com.pelmerel.R

/** The first step: what completing the profile is for, above the screen's complete button. */
@Composable
fun ProfileOnboarding(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.featureProfiles_OnboardingTitle),
            modifier = Modifier.padding(top = DimensLocal.current.size4x, bottom = DimensLocal.current.size2x),
            color = AppColorsLocal.current.textPrimary,
            style = TypographyDefaults.current.heading3,
        )
        Text(
            text = stringResource(R.string.featureProfiles_OnboardingSubtitle),
            color = AppColorsLocal.current.textSecondary,
            style = TypographyDefaults.current.body1,
        )
    }
}

/**
 * The set-up form: the avatar (a tap toggles the picker) and the three name fields, each showing
 * the error the interactor set on it.
 */
@Composable
fun ProfileComplete(
    firstNameState: FieldNameState,
    lastNameState: FieldNameState,
    usernameState: FieldNameState,
    profileImageUrl: String?,
    toggleImagePicker: () -> Unit,
    callbacks: ProfileCallbacks,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null image URL is passed on as an empty string. The avatar is GuidelineLocal.height on
        // both sides, and a tap calls toggleImagePicker.
        ProfileImage(
            modifier = Modifier
                .padding(vertical = DimensLocal.current.size3x)
                .size(GuidelineLocal.height)
                .clickable(onClick = toggleImagePicker),
            avatarUrl = profileImageUrl ?: "",
        )
        // The fields stack top to bottom in this order, and each sends its edits to its own
        // callback.
        NameField(firstNameState, R.string.featureProfiles_FirstName, callbacks::onFirstNameChanged)
        NameField(lastNameState, R.string.featureProfiles_LastName, callbacks::onLastNameChanged)
        NameField(usernameState, R.string.featureProfiles_Username, callbacks::onUsernameChanged)
    }
}

/**
 * Shared by all three name fields. The label string also serves as the placeholder, and the
 * keyboard is asked for a Next action.
 */
@Composable
private fun NameField(state: FieldNameState, label: Int, onChange: (String) -> Unit) {
    // The field is styled as an error only while its text field state is INVALID, whatever
    // errorType holds.
    val invalid = state.textFieldState.errorType == TextFieldState.ErrorType.INVALID
    // Several errors share one message; LENGTH, PATTERN and NO_PROFANITY all show the pattern
    // text. With no else branch, each added UsernameError value needs its own case here.
    val error = when (state.errorType) {
        UsernameError.NONE -> null
        UsernameError.BLANK -> R.string.featureProfiles_ErrorEmpty
        UsernameError.DUPLICATE_USERNAME, UsernameError.USERNAME_ALREADY_SET -> R.string.featureProfiles_ErrorTaken
        UsernameError.LENGTH, UsernameError.PATTERN, UsernameError.NO_PROFANITY -> R.string.featureProfiles_ErrorPattern
        UsernameError.TIMEOUT, UsernameError.UNKNOWN -> R.string.somethingWentWrongTryAgain
    }
    // Example: BLANK with an INVALID state gives the empty-field message and error styling. BLANK
    // with any other state, or NONE with INVALID, leaves the supporting text empty.
    textField(
        value = state.textFieldState.value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().padding(top = DimensLocal.current.size4x),
        label = stringResource(label),
        placeHolder = stringResource(label),
        supportingText = if (invalid && error != null) stringResource(error) else "",
        isError = invalid,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true,
    )
}
