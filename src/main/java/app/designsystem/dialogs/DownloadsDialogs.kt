package app.designsystem.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.downloads.DownloadDialogType
import com.pelmerel.R

@Composable
internal fun DownloadsDialogs(
    dialogType: DownloadDialogType,
    onDialogResult: (DialogButton) -> Unit
) {
    // Any other dialog type renders nothing.
    if (dialogType == DownloadDialogType.DownloadLimitDialog) {
        nativeTitledAlertDialog(
            title = stringResource(R.string.notOnWifiWarningDownload),
            text = stringResource(R.string.areYouSureYouWhatToDownload),
            positiveButtonText = stringResource(R.string.always),
            negativeButtonText = stringResource(R.string.cancel),
            onDismiss = onDialogResult
        )
    } else if (dialogType == DownloadDialogType.DeleteConfirmDialog) {
        nativeTitledAlertDialog(
            title = stringResource(R.string.downloadedItemDeleteAlertTitle),
            text = stringResource(R.string.downloadedItemDeleteAlertMessage),
            positiveButtonText = stringResource(R.string.remove),
            negativeButtonText = stringResource(R.string.cancel),
            onDismiss = onDialogResult
        )
    } else if (dialogType == DownloadDialogType.DownloadConfirmDialog) {
        // Here the negative button means "download video", not cancel, so callers must not treat a
        // negative result as dismissal for this type.
        nativeTitledAlertDialog(
            title = stringResource(R.string.downloadAudioOnlyModalTitle),
            text = stringResource(R.string.downloadAudioOnlyModalDescription),
            positiveButtonText = stringResource(R.string.downloadAudioOnly),
            negativeButtonText = stringResource(R.string.downloadVideo),
            onDismiss = onDialogResult
        )
    }
}
