/*
 * Shows the discover feed: when the native discover feature flag is on, it builds a Compose
 * HomeFeedScreen from the activity-scoped HomeFeedViewModel's state and callbacks; otherwise it
 * uses the inherited view. HomeFeedScreen hands back a callback, which is stored so that refresh()
 * can run it. That reference is cleared in onDestroy. Impressions go to the injected EventTracker
 * through a composition local and are flushed on each pause.
 */
package com.pelmerel.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.analytics3.AnalyticsTracker
import app.analytics3.isEnabled
import app.devmenu.featuretoggles.Feature
import app.discover.BillingEventsPublisher
import app.di.BackDisabledFragment
import app.di.ScreenName
import app.di.modules.HomeFeedViewModel
import app.fragment.FragmentRefresher
import app.impression.EventTracker
import app.theme2.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import homefeed.ui.HomeFeedScreen
import homefeed.ui.getStateLocal
import javax.inject.Inject

@AndroidEntryPoint(BackDisabledFragment::class)
class DiscoverFragment @JvmOverloads constructor(args: Bundle? = null) : Hilt_DiscoverFragment(args ?: Bundle.EMPTY),
    FragmentRefresher {
    /**
     * Scoped to the activity, so feed state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: HomeFeedViewModel by activityViewModels()
    /**
     * Set by HomeFeedScreen's trailing lambda and null until that content has run, so an earlier
     * refresh() does nothing.
     */
    private var pendingCallback: (() -> Unit)? = null

    @Inject
    lateinit var featuresManager: AnalyticsTracker

    @Inject
    lateinit var impressionTrackingService: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (isEnabled(featuresManager, Feature.FEATURE_NATIVE_DISCOVER_SCREEN)) {
            // Keeps the window from resizing or panning for the soft keyboard; this is applied
            // only on the Compose path.
            adjustSoftInput()
            ComposeView(requireContext()).apply {
                setContent {
                    AppTheme {
                        // Exposes the impression tracker to composables under HomeFeedScreen
                        // through the local returned by getStateLocal().
                        CompositionLocalProvider(getStateLocal().provides(impressionTrackingService)) {
                            HomeFeedScreen(
                                viewModel.uiState.collectAsState().value,
                                viewModel.callbacks,
                                createFeatureConfig()
                            ) { pendingCallback = it }
                        }
                    }
                }

                fitsSystemWindows = false
                setBackgroundColor(Color.BLACK)
            }
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }

    private fun adjustSoftInput() {
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback so refresh() after destruction does nothing and holds no reference
        // into the old Compose content.
        pendingCallback = null
    }

    override fun refresh() {
        pendingCallback?.invoke()
    }

    override fun onPause() {
        super.onPause()

        // Flushes the impression tracker on every pause, on both the Compose and the fallback
        // paths.
        impressionTrackingService.flush()
    }

    override fun screenName(): String = screenName

    companion object {
        private val screenName = ScreenName.DISCOVER.value
    }

    /**
     * Reads three feature flags; because this is called inside setContent, the flags are read
     * again whenever that block recomposes.
     */
    private fun createFeatureConfig() =
        BillingEventsPublisher(
            isEnabled(featuresManager, Feature.FEATURE_RECALL_V2_CARD_LAYOUT),
            isEnabled(featuresManager, Feature.FEATURE_RECALL_EMPTY_STATE_COLLAPSE),
            isEnabled(featuresManager, Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER),
        )
}
