package offline

import androidx.media3.exoplayer.offline.Download

/**
 * A download as the download index keeps it: media3's Download, whose state codes (0 queued ...
 * 7 restarting) app.playback3's DownloadStateMapper maps.
 */
typealias DownloadInfo = Download
