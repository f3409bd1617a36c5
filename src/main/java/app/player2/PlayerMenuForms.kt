package app.player2

import app.downloads.DownloadInfo

/** The empty download info, under the name the menu state's default reads. */
internal val DownloadInfo.Companion.default: DownloadInfo get() = current()
