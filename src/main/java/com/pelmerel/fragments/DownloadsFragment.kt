/*
 * Shows the downloads screen either as a Compose UI driven by the activity-scoped HomeViewModel
 * or, when the native downloads feature is off, as the view the base class builds. The feature
 * flag is read on every onCreateView, so a change takes effect the next time the view is
 * recreated. The view model's state flow feeds DownloadsTabs, and disposeAll runs whenever the
 * view is torn down.
 */
package com.pelmerel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import com.pelmerel.R
import com.pelmerel.app.designsystem.PelmerelScope
import downloads.ui2.DownloadsTabs
import downloads.ui2.HomeViewModel
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import javax.inject.Inject
import app.ads.factory.TopNavigationBarState
import app.di.ScreenName

class DownloadsFragment(bundle: Bundle? = null) : Hilt_DownloadsFragment(bundle) {
    private val screenName: String = ScreenName.DOWNLOADS.value
    override fun getTitle(): String = screenName

    // Shared with the hosting activity
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Lateinit and read in onCreateView, so it must be injected before the view is created or that
     * read throws.
     */
    @Inject
    lateinit var featureToggleProvider: FeatureOverrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (featureToggleProvider.getFeature(Feature.FEATURE_NATIVE_DOWNLOADS).isEnabled) {
            // Called before the ComposeView is built, on each view creation in the native branch
            // only.
            viewModel.showPodcastsTab()
            ComposeView(requireContext()).apply {
                setContent {
                    PelmerelScope {
                        val state by viewModel.state.collectAsState()
                        DownloadsTabs(
                            TopNavigationBarState(
                                title = stringResource(R.string.downloads)
                            ),
                            viewModel.backHandler,
                            state,
                            viewModel.tabNavigator
                        )
                    }
                }
            }
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // Runs whichever branch built the view, and before the superclass teardown.
        viewModel.disposeAll()
        super.onDestroyView()
    }

}
