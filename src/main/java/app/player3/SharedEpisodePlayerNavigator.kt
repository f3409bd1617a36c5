package app.player3

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmerel.R
import com.pelmerel.dto.AudioPlayerEpisodeItem
import app.fragments.EpisodePlayerFragment
import app.flow.PausableHandler
import app.navigation3.AppNavigationDelegateWrapper

/**
 * Opens [EpisodePlayerFragment] for an episode and pops it again when playback stops.
 *
 * Handles:
 * - Dismissing any open Video Stories sheet before the player is shown
 * - Opening [EpisodePlayerFragment] with a transition from the bottom
 * - Popping the player from the back stack when playback stops
 */
class SharedEpisodePlayerNavigator(
    private val activity: FragmentActivity,
    private val appNavigationDelegateWrapper: AppNavigationDelegateWrapper,
) : AudioPlayerListener {

    /**
     * Bound to the activity's main looper and lifecycle, so posted work runs on the UI thread.
     */
    private val handler = PausableHandler(activity.mainLooper, activity.lifecycle)

    override fun onEpisodeChanged(item: AudioPlayerEpisodeItem) {
        // The player opens 500 ms after the episode change, not at once, and each change posts its
        // own delayed open.
        handler.postDelayed({
            showSharedEpisodePlayer(item)
        }, 500)
    }

    override fun onPlaybackStopped() {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return
        }
        // This tag is the same name the player transaction is added to the back stack with.
        fragmentManager.popBackStack(PLAYER_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun showSharedEpisodePlayer(item: AudioPlayerEpisodeItem) {
        // Close any Video Stories sheet before opening the player.
        dismissVideoStoriesDialog()

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Create a new EpisodePlayerFragment for the current episode
        val fragment = EpisodePlayerFragment.newInstance(item)

        // Cover-from-bottom on open/close transition
        transaction.setCustomAnimations(
            R.anim.anim_enter_from_bottom,
            R.anim.anim_exit_to_bottom,
        )
        transaction.replace(R.id.playerContainer, fragment, PLAYER_FRAGMENT_TAG)
        // The back-stack name equals the fragment tag so it matches the name onPlaybackStopped
        // passes.
        transaction.addToBackStack(PLAYER_FRAGMENT_TAG)
        transaction.commit()
    }

    private fun dismissVideoStoriesDialog() {
        // The sheet is dismissed only if the tagged fragment is a BottomSheetDialogFragment;
        // anything else is left as is.
        activity.supportFragmentManager
            .findFragmentByTag("VideoStoriesDialogFragment")
            ?.let { (it as? BottomSheetDialogFragment)?.dismiss() }
        // This runs on every open, even when no Video Stories sheet was found.
        onPlaybackStopped()
        // Nothing in this class makes the navigation visible again.
        appNavigationDelegateWrapper.setVisible(false)
    }

    companion object {
        private const val PLAYER_FRAGMENT_TAG = "SharedEpisodePlayerFragment"
    }
}
