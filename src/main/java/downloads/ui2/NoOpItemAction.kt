/*
 * Empty no-argument lambda that SwipeableDownloadItem passes to DownloadItem as the play handler.
 */
package downloads.ui2

internal val NoOpItemAction = {}
