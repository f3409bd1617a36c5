/*
 * Renders content cards in a Compose view hosted inside React Native and reports the rendered
 * height back to JavaScript. The location and resourceId props feed propertiesState, which
 * collectState combines with the manager's per-location card flow to choose the cards to draw.
 * ContentCardsContainer draws them and calls ContentCardsListener for opens, seen and shown
 * reports and scroll changes, while its measured height in dp goes through onIndexChanged to
 * dispatchSizeChange as a SizeChangeEvent. contentCardsManager is lateinit and must be assigned
 * before renderContent or any listener callback runs, or the access throws.
 */
package com.pelmerel.app.contentcards.react

import android.content.Context
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.pelmerel.app.designsystem.PelmerelScope
import app.billing.sync.ContentCard
import app.billing.sync.ContentCardsManager
import app.billing.sync.DeeplinkClickHandler
import contentcards.ui.ContentCardView
import contentcards.ui.ContentCardsContainer
import contentcards.ui.ScrollPosition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class RNContentCardsLayout(context: Context) : HiltReactContentCardView(context) {

    lateinit var contentCardsManager: ContentCardsManager
    private var selectedIndex: Int = 0


    /**
     * Created once per view, so its lastIndex deduplication survives recompositions.
     */
    private val contentCardsListener = ContentCardsListener()

    @Suppress("SyntheticAccessor")
    private inner class ContentCardsListener : ContentCardView {

        private var lastIndex = -1

        // Receives a height in dp, not a list position; only a value different from the previous
        // one is sent to React Native and stored in selectedIndex. lastIndex starts at -1, so the
        // first call always dispatches, and 200 followed by 200 sends one event.
        fun onIndexChanged(index: Int) {
            if (index != lastIndex) {
                dispatchSizeChange(index)
                lastIndex = index
                selectedIndex = index
            }
        }

        override fun showTitle(id: String) {
            contentCardsManager.openCard(id, DeeplinkClickHandler(context))
        }

        override fun onScrollPositionChanged(scrollPosition: ScrollPosition) {
            // Kept on the outer view so the next recomposition passes the same position back to
            // ContentCardsContainer.
            this@RNContentCardsLayout.scrollPosition = scrollPosition
        }

        override fun setItems(ids: List<String>) {
            contentCardsManager.reportSeen(ids)
        }

        override fun showSubtitle(id: String) {
            contentCardsManager.reportShown(id)
        }
    }

    var location: ContentCard.CardLocation = ContentCard.CardLocation.DISCOVER
        set(value) {
            field = value
            updateProperties()
        }

    var resourceId: String = ""
        set(value) {
            field = value
            updateProperties()
        }

    data class PropertiesUpdate(
        val location: ContentCard.CardLocation,
        val resourceId: String
    )

    private val propertiesState = MutableStateFlow(PropertiesUpdate(location, resourceId))

    private var scrollPosition: ScrollPosition = ScrollPosition.initial()

    /**
     * Holds the last filtered list and is also the initial value for collectAsState, so a new
     * collection starts from the previous cards instead of an empty list.
     */
    private var cards = emptyList<ContentCard>()

    @Composable
    private fun collectState(): State<List<ContentCard>> = combine(
        contentCardsManager.cardsByLocation(),
        propertiesState
    ) { cardsByLocation, propertiesUpdate ->
        cards = cardsByLocation[propertiesUpdate.location]
            ?.filter { card ->
                val targetedResourceId = card.extras["resource_id"]
                // A card without a resource_id extra shows for every resource, while one with
                // resource_id "a" shows only when resourceId is "a". A location missing from the
                // map yields an empty list.
                targetedResourceId == null || targetedResourceId == propertiesUpdate.resourceId
            }.orEmpty()
        cards
    }.collectAsState(cards)

    private fun dispatchSizeChange(index: Int) {
        val ctx = context
        // Events are sent only from a ThemedReactContext whose UIManagerModule and dispatcher
        // exist; otherwise the height change is dropped without notice.
        if (ctx is ThemedReactContext) {
            ctx.getNativeModule(UIManagerModule::class.java)?.eventDispatcher?.dispatchEvent(
                SizeChangeEvent(id, index.toDouble()),
            )
        }
    }

    private fun updateProperties() {
        propertiesState.value = PropertiesUpdate(location, resourceId)
    }

    // Measures the content with the incoming width and a height capped at 1500 px.
    @Composable
    private fun UnrestrictedLayout(content: @Composable () -> Unit) {
        SubcomposeLayout { constraints ->
            val placeable = subcompose("compose_unrestricted_layout") {
                content()
            }.first().measure(
                constraints.copy(
                    maxHeight = 1500,
                ),
            )

            // The reported width is always the parent's maximum, whatever the content's own width.
            layout(constraints.maxWidth, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }

    @Composable
    override fun renderContent() {
        PelmerelScope {
            val state = collectState()
            val shouldShow = state.value.isNotEmpty()

            // Height reported to React Native: the last measured height while cards
            // are shown (100 until one has been measured), 0 when hidden.
            val resolvedSentinel = if (shouldShow) {
                if (selectedIndex != 0) selectedIndex else 100
            } else {
                0
            }

            if (shouldShow) {
                val density = LocalDensity.current
                UnrestrictedLayout {
                    ContentCardsContainer(
                        modifier = Modifier.wrapContentWidth().onGloballyPositioned { coordinates ->
                            val heightPx = coordinates.size.height
                            // Pixels are truncated to whole dp, so 600 px at density 3 gives 200.
                            val heightDp = with(density) { heightPx.toDp() }.value.toInt()
                            contentCardsListener.onIndexChanged(heightDp)
                        },
                        states = state.value,
                        callbacks = contentCardsListener,
                        scrollPosition = scrollPosition,
                    )
                }
            }

            // Reports the resolved height whenever the visibility changes.
            LaunchedEffect(shouldShow) {
                // Keyed on shouldShow, so this runs only when visibility changes; height updates
                // while shown come from onGloballyPositioned instead.
                contentCardsListener.onIndexChanged(resolvedSentinel)
            }
        }
    }

    companion object
}
