package app.audio.downloads

/** The media downloads helper (MediaDownloadsHelperImpl) as the download buttons' factory names it. */
typealias MediaDownloadsHelper = DownloadController
