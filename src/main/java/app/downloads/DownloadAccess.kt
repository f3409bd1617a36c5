package app.downloads

import app.player.controller.PlayerOutcome

// Downloading an item is allowed when the access check lets it play.
internal fun PlayerOutcome.isDownloadEnabled(): Boolean = isRight()
