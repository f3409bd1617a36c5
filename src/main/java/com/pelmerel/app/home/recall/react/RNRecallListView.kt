/*
 * Renders the recall card list inside a React Native view and reports its height and visible
 * indexes back to JavaScript. setData passes items to a view model whose state flow drives
 * renderContent. renderContent picks a card width from a feature toggle, computes layout
 * parameters from the window size, and then shows the list, a tip card, or nothing. One
 * LaunchedEffect picks a target height and a second one forwards each new height through
 * RecallCallbacks, which drops repeats before sending a SizeChangeEvent. User actions on cards
 * become RecallEvent values sent to the interactor.
 */
package com.pelmerel.app.home.recall.react

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.EventDispatcher
import com.pelmerel.app.contentcards.react.SizeChangeEvent
import com.pelmerel.app.home.react.IndexesChangeEvent
import com.pelmerel.app.designsystem.PelmerelScope
import app.bridge.toReadableIntArray
import logging.Logger
import app.menu.ShareAction
import app.devmenu.featuretoggles.Feature
import app.analytics3.AnalyticsTracker
import analytics.isEnabled
import app.layout.LocalWindowSizeClasses
import app.layout.isMediumOrTallAndWide
import app.theme2.DimensLocal
import app.recall.RecallViewModel
import app.recall2.RecallLayoutCalculator
import app.recall2.RecallSectionContract
import recall.RecallAction
import recall.RecallCardItem
import recall.RecallEvent
import recall.RecallViewState
import obsavik.RecallCallbacks2
import obsavik.RecallList
import obsavik.RecallTipCard

class RNRecallListView(context: Context) : RecallReactBaseView(context) {
    companion object {}

    lateinit var interactor: RecallSectionContract
    lateinit var featuresManager: AnalyticsTracker

    private val viewModel = ViewModelProvider.NewInstanceFactory().create(RecallViewModel::class.java)
    /**
     * A single callbacks object lives as long as the view, so its lastIndex state carries over
     * across recompositions.
     */
    private val callbacks = RecallCallbacks()

    init {
        viewModel.interactor = interactor
    }

    /**
     * Sends the height as a SizeChangeEvent for this view's id. If the context is not a
     * ThemedReactContext, or the module or its dispatcher is null, nothing is sent.
     */
    private fun dispatchIndexChangeEvent(height: Int) {
        (context as? ThemedReactContext)?.getNativeModule(UIManagerModule::class.java)?.eventDispatcher?.dispatchEvent(
            SizeChangeEvent(
                id,
                height.toDouble(),
            ),
        )
    }

    /**
     * Converts the indexes to a ReadableArray and sends an IndexesChangeEvent for this view,
     * dropped in the same way when the React context chain is unavailable.
     */
    private fun dispatchVisibleItemsEvent(indexes: List<Int>) {
        (context as? ThemedReactContext)?.getNativeModule(UIManagerModule::class.java)?.eventDispatcher?.dispatchEvent(
            IndexesChangeEvent(
                id,
                indexes.toReadableIntArray(),
            ),
        )
    }

    @Composable
    override fun renderContent() = PelmerelScope {
        val state: RecallViewState by viewModel.state.collectAsState()

        // Compute layout parameters using calculator
        val windowSizeClasses = LocalWindowSizeClasses.current
        val configuration = LocalConfiguration.current
        // The height is kept across recompositions by remember and starts at 76, the same value
        // the effect below sets for the tip card.
        val heightState = remember { mutableIntStateOf(76) }
        val isExpanded = isMediumOrTallAndWide(windowSizeClasses)

        val isV2CardLayout = isEnabled(featuresManager, Feature.FEATURE_RECALL_V2_CARD_LAYOUT)
        // With V2 layout on, cards use size6x, otherwise size4x; the dp value is truncated to an
        // Int before it reaches the calculator.
        val cardWidth = if (isV2CardLayout) DimensLocal.current.size6x.value.toInt() else DimensLocal.current.size4x.value.toInt()

        val layoutParams = RecallLayoutCalculator.calculate(
            isExpanded = isExpanded,
            screenWidthDp = configuration.screenWidthDp,
            cardWidth = cardWidth,
        )

        val hasItems = state.items.isNotEmpty()
        val isEmptyStateCollapseEnabled = isEnabled(featuresManager, Feature.FEATURE_RECALL_EMPTY_STATE_COLLAPSE)

        // There are three outcomes: with items the list is shown; with no items and collapse off
        // the tip card is shown; with no items and collapse on nothing is drawn.
        if (hasItems) {
            RecallList(
                state = state,
                modifier = Modifier
                    .wrapContentWidth()
                    .onSizeChanged {
                        // Any size change writes the calculated card height, not the measured
                        // size, so the reported height comes from layoutParams.
                        heightState.intValue = layoutParams.cardHeight.toInt()
                    },
                layoutParams = layoutParams,
                callbacks = callbacks,
                disableStickerOverlay = isEnabled(featuresManager, Feature.FEATURE_RECALL_V2_CARD_LAYOUT),
                disableProgressBar = isEmptyStateCollapseEnabled,
                disableMenuBottomSheet = false,
            )
        } else if (!isEmptyStateCollapseEnabled) {
            RecallTipCard(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = DimensLocal.current.size4x),
            )
        }

        // Keyed on hasItems, so it runs again only when the list switches between empty and
        // non-empty. For example, with no items and collapse on the height becomes 0, and with
        // collapse off it becomes 76.
        LaunchedEffect(hasItems) {
            val newHeight = if (hasItems) {
                layoutParams.cardHeight.toInt()
            } else if (isEmptyStateCollapseEnabled) {
                0
            } else {
                76
            }
            heightState.intValue = newHeight
        }

        // Report height changes to React Native
        LaunchedEffect(heightState.intValue) {
            // The height goes through onIndexChanged, which sends it as a SizeChangeEvent.
            callbacks.onIndexChanged(heightState.intValue)
        }
    }

    fun setData(items: List<RecallCardItem>) {
        viewModel.submitItems(items)
    }

    private inner class RecallCallbacks : RecallCallbacks2 {
        /**
         * Starting at -1 means the first value passed, even 0, is sent.
         */
        private var lastIndex: Int = -1

        /**
         * Sends only when the value differs from the last one sent; for example 76 then 76 gives
         * one event, while 76 then 0 gives two.
         */
        fun onIndexChanged(index: Int) {
            if (index != lastIndex) {
                dispatchIndexChangeEvent(index)
                lastIndex = index
            }
        }

        override fun onDismiss(id: String) {
            interactor.dispatch(RecallEvent.DismissCard(id))
        }

        override fun onMarkCompleted(id: String) {
            interactor.dispatch(RecallEvent.CardEvent(id, RecallAction.OpenChannelPage()))
        }

        override fun onMarkUnseen(id: String) {
            interactor.dispatch(RecallEvent.CardEvent(id, RecallAction.OpenEpisodeDetails()))
        }

        override fun onRetry() {
            interactor.dispatch(RecallEvent.Reset)
        }

        override fun onMarkInProgress(id: String) {
            interactor.dispatch(RecallEvent.CardEvent(id, RecallAction.TogglePlayback()))
        }

        override fun onVisibleIndexesChanged(visibleIndexes: List<Int>) {
            dispatchVisibleItemsEvent(visibleIndexes)
        }

        /**
         * Only ADD_TO_QUEUE and DISMISS produce events; any other ShareAction is logged at debug
         * level and otherwise ignored.
         */
        override fun onMenuItemSelected(menuItem: ShareAction, id: String) {
            when (menuItem) {
                ShareAction.ADD_TO_QUEUE -> interactor.dispatch(
                    RecallEvent.CardEvent(
                        id,
                        RecallAction.AddToQueue,
                    ),
                )

                ShareAction.DISMISS -> interactor.dispatch(RecallEvent.DismissCard(id))

                else -> Logger.tag("RecallCallbacks").d("Unhandled menu item: $menuItem")
            }
        }
    }
}
