/*
 * The dialog a download action asks the UI to show next; NoDialog means none.
 */
package app.downloads

sealed class DownloadDialogType {
    object NoDialog: DownloadDialogType()
    object DeleteConfirmDialog: DownloadDialogType()
    object DownloadConfirmDialog: DownloadDialogType()
    object DownloadLimitDialog: DownloadDialogType()
}
