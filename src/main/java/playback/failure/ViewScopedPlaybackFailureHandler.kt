package playback.failure

import androidx.appcompat.app.AlertDialog
import app.flow.ActivityHolder
import app.playback3.isNoNetworkError
import app.playback3.logError
import com.pelmerel.R
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import outcome.AppError

/**
 * A view scoped failure handler that deals with failures. Only no-network failures show a dialog;
 * all other failures are logged. No player is created for a failure.
 */
class ViewScopedPlaybackFailureHandler(
    private val activityProvider: ActivityHolder,
) : PlayerItemFactory {
    companion object {}

    /**
     * Every path returns an empty flow, so collectors complete without ever getting a player. The
     * failure only causes a dialog or a log entry.
     */
    override fun createPlayer(
        failure: AppError,
        item: AudioPlayerItem?,
        source: PlayerPlacement
    ): Flow<Nothing> {
        // Only no-network failures reach the user as a dialog. They are not logged.
        if (isNoNetworkError(failure)) {
            showNoNetworkDialog()
            return emptyFlow()
        }
        logError(failure, "ViewScopedPlaybackFailureHandler")
        return emptyFlow()
    }

    private fun showNoNetworkDialog() {
        // The dialog is built on the activity passed in as the receiver. Its only button just
        // dismisses it.
        activityProvider.withActivity {
            AlertDialog.Builder(this)
                .setTitle(R.string.noNetworkAccessErrorTitle)
                .setMessage(R.string.noNetworkAccessErrorDescription)
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .show()
        }
    }
}
