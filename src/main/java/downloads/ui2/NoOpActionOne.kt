/*
 * Empty no-argument lambda that DownloadItem uses as its default download-click handler.
 */
package downloads.ui2

internal val NoOpActionOne = {}
