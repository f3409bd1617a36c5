/*
 * Carries out the player's view actions on the hosting EpisodePlayerFragment: it shows an
 * unplayable-audio snackbar, pops the player off the back stack, and routes to onboarding or a
 * premium modal. It registers itself as a lifecycle observer when constructed and unregisters on
 * destroy. expand, and the premium modal's qualifying close results, both go through
 * closeAndNavigateBack. That helper pops the player entry and then asks the navigation delegate to
 * step back.
 */
package app.feature.queue

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.Screen
import app.di.TabNavigator
import app.fragments.EpisodePlayerFragment
import app.modal.builders.ModalBundleFactory
import app.modals.events.PremiumSubscriptionModal
import app.navigation3.AppNavigationDelegateWrapper
import com.google.android.material.snackbar.Snackbar
import com.pelmerel.R
import com.pelmerel.bridges.SnackbarViewFinder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SharedPlayerRouter(
    private val fragment: EpisodePlayerFragment,
    private val modalsCoordinator: ModalBundleFactory,
    private val appNavigationDelegateWrapper: AppNavigationDelegateWrapper,
) : QueueView, DefaultLifecycleObserver {

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun refresh() {
        val context = fragment.requireContext().applicationContext
        // If no anchor view is found, the snackbar is skipped silently.
        val anchor = SnackbarViewFinder.findSnackbarAnchorView(context) ?: return
        Snackbar.make(anchor, R.string.errorAudioNotPlayable, Snackbar.LENGTH_LONG)
            .apply {
                setAction(R.string.close) { dismiss() }
                show()
            }
    }
    override fun close() {
        // POP_BACK_STACK_INCLUSIVE also removes the entry named "SharedEpisodePlayerFragment", not
        // only the entries above it.
        fragment.parentFragmentManager.popBackStack(
            "SharedEpisodePlayerFragment",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun expand() {
        val args = bundleOf("source" to "share_player")
        val screen = Screen.valueOf("ONBOARDINGWELCOME")
        // The player is closed and navigation steps back before the onboarding screen is opened.
        closeAndNavigateBack()
        TabNavigator.instance.navigateTo(
            guestMode = null,
            screen = screen,
            args = args
        )
    }

    override fun collapse() {
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        fragment.lifecycleScope.launch {
            modalsCoordinator.showModal(PremiumSubscriptionModal(source = "share_player"))
                .onEach {
                    // Only these two close types leave the player. Any other close type keeps it
                    // open.
                    if (it.closeType == "OnboardingWelcome" ||
                        it.closeType == "SubscriptionSuccessModal"
                    ) {
                        closeAndNavigateBack()
                    }
                }
                .collect()
        }
    }

    private fun closeAndNavigateBack() {
        close()
        appNavigationDelegateWrapper.navigateBack(reset = false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the registration made in init.
        fragment.lifecycle.removeObserver(this)
    }
}
