package reporting

import app.playback3.PlayerErrorMapper
import outcome.AppError

/** Logs the error under [tag] by the app's error rules (PlayerErrorMapper.logError). */
fun AppError.logError(tag: String) = PlayerErrorMapper.logError(this, tag)
