package authentication.email.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.buttons.LargeButton
import app.theme2.SpacesDefaults
import com.pelmerel.R
import emailauth.ContinueState

/**
 * The form's continue button, at the bottom of the screen above the keyboard; shown while the form
 * may go on and not clickable while a request runs.
 */
@Composable
fun ContinueButton(boxScope: BoxScope, state: ContinueState, onContinue: () -> Unit, text: String) {
    with(boxScope) {
        AnimatedVisibility(state.buttonVisible, Modifier.align(Alignment.BottomCenter)) {
            LargeButton(
                text,
                onContinue,
                Modifier.fillMaxWidth().imePadding().padding(SpacesDefaults.current.medium),
                enabled = !state.loading,
            )
        }
    }
}

@Composable
fun BoxScope.ContinueButton(state: ContinueState, onContinue: () -> Unit) =
    ContinueButton(this, state, onContinue, stringResource(R.string.authContinue))
