/*
 * Picks the confirmation dialog for a download dialog type and passes the user's button choice
 * back through onDialogResult. Each branch fills a titled alert dialog with localized strings, and
 * the private adapter at the bottom maps its argument names onto the general dialog's parameters.
 */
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
    // A type that matches none of these branches shows no dialog at all.
    if (dialogType == DownloadDialogType.DownloadLimitDialog) {
        nativeTitledAlertDialog(
            title = stringResource(R.string.notOnWifiWarningDownload),
            message = stringResource(R.string.areYouSureYouWhatToDownload),
            positiveTitle = stringResource(R.string.always),
            negativeTitle = stringResource(R.string.cancel),
            onDialogResult = onDialogResult
        )
    } else if (dialogType == DownloadDialogType.DeleteConfirmDialog) {
        // The positive slot confirms removing the downloaded item, and the negative slot cancels.
        nativeTitledAlertDialog(
            title = stringResource(R.string.downloadedItemDeleteAlertTitle),
            message = stringResource(R.string.downloadedItemDeleteAlertMessage),
            positiveTitle = stringResource(R.string.remove),
            negativeTitle = stringResource(R.string.cancel),
            onDialogResult = onDialogResult
        )
    } else if (dialogType == DownloadDialogType.DownloadConfirmDialog) {
        // Both buttons here start a download: positive picks audio only and negative picks video,
        // so a negative result does not mean cancel.
        nativeTitledAlertDialog(
            title = stringResource(R.string.downloadAudioOnlyModalTitle),
            message = stringResource(R.string.downloadAudioOnlyModalDescription),
            positiveTitle = stringResource(R.string.downloadAudioOnly),
            negativeTitle = stringResource(R.string.downloadVideo),
            onDialogResult = onDialogResult
        )
    }
}

// The titled alert dialog under the argument names that the dialogs above pass.
@Composable
private fun nativeTitledAlertDialog(
    title: String,
    message: String,
    positiveTitle: String,
    negativeTitle: String,
    onDialogResult: (DialogButton) -> Unit,
) = nativeTitledAlertDialog(
    title = title,
    text = message,
    positiveButtonText = positiveTitle,
    negativeButtonText = negativeTitle,
    onDismiss = onDialogResult,
)
