/*
 * Hosts a home feed card inside a React Native view. The view model's uiState flow is collected as
 * Compose state and drawn by HomeFeedCard, with the view model's card and section listeners passed
 * straight through. The sticker is shown only when the feature check passes. setItem sends a card
 * chosen from outside to the view model, tagged with this view's id.
 */
package com.pelmerel.app.home.react

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.uimanager.ThemedReactContext
import com.pelmerel.app.designsystem.PelmerelScope
import app.di.player.HomeFeedViewModel
import app.home.section.HomeSection
import app.homefeed.TrackingMarker
import app.devmenu.featuretoggles.Feature
import app.analytics3.AnalyticsTracker
import analytics.isEnabled
import homefeed.HomeFeedCardItem
import homefeedui.HomeFeedCard
import androidx.compose.runtime.collectAsState

class RNHomeFeedCardView(reactContext: ThemedReactContext) : HomeReactSecondaryBaseView(reactContext) {
    lateinit var interactor: TrackingMarker
    lateinit var featuresManager: AnalyticsTracker

    /**
     * Each view builds its own view model directly through the factory, so it is not held in any
     * ViewModelStore and no two views share it.
     */
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(HomeFeedViewModel::class.java)

    init {
        viewModel.setInteractor(interactor)
    }

    @Composable
    override fun renderContent() = PelmerelScope {
        val uiState: HomeSection by viewModel.uiState.collectAsState()
        HomeFeedCard(
            card = uiState,
            cardListener = viewModel.cardEventListener,
            sectionListener = viewModel.sectionEventListener,
            showSticker = isEnabled(featuresManager, Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER),
        )
    }

    fun setItem(card: homefeed.HomeFeedCard) {
        viewModel.onCardSelected(card, componentId = id)
    }
}
