package app.audio.downloads

/** The download controller under the name the download buttons' factory takes it by. */
typealias MediaDownloadsHelper = DownloadController
