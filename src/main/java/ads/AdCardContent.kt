package ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.DialogState
import com.pelmerel.R

/**
 * What the recommendation card and its buttons show, read from the dialog's start arguments.
 */
class AdCardContent(
    val imageUrl: String,
    val title: String,
    val description: String,
    val isSubscribed: Boolean,
    val isPlayEnabled: Boolean,
    val isPlayLoading: Boolean,
    val skipButtonText: String,
)

val DialogState.ad: AdCardContent
    @Composable get() = AdCardContent(
        imageUrl = startArguments.coverUrl,
        title = startArguments.title,
        description = startArguments.description,
        isSubscribed = startArguments.followed,
        isPlayEnabled = startArguments.canPlay,
        isPlayLoading = startArguments.episodeLoading,
        skipButtonText = stringResource(R.string.skip_recommendation),
    )

/** The recommendation screen under the parameter names its hosts pass. */
@Composable
fun AudioPlayerAd(listener: AudioPlayerAdCallbacks, dialogState: DialogState) = AudioPlayerAd(state = dialogState, callbacks = listener)
