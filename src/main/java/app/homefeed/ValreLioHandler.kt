/*
 * Turns streams of feed events into tracking calls on a ScreenEventListener while letting each
 * event flow through untouched. Each flow-based method pulls a fresh card from its lambda for
 * every event and converts it with toTrackingMap. It sends that map to the listener method for
 * that event type, then wraps the flow with collectInOrder. The sticker and action paths also copy
 * the map and may add a sticker entry, depending on the sticker and a feature toggle. The resource
 * path returns its own cold flow, and showSnackbar calls the listener directly.
 */
package app.homefeed

import app.analytics3.AnalyticsTracker
import app.analytics3.isEnabled
import app.devmenu.featuretoggles.Feature
import app.flow.collectInOrder
import app.homefeed2.TrackingEvent
import feed.card.HomeFeedCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import homefeed.CardResource
import homefeed.FeedEvent

/**
 * Processes various Home Feed and Discover-related events.
 *
 * Subscribes to specific flows of domain events (e.g., click, view, action)
 * and calls the corresponding methods on [ScreenEventListener]
 * with the card's tracking data.
 */
class ValreLioHandler(
    private val router: ScreenEventListener,
    private val featuresManager: AnalyticsTracker
    ) {

    /**
     * The event's item and the card's current map go to trackClick, and the event itself is
     * emitted downstream unchanged.
     */
    fun handleClickEvents(
        eventsFlow: Flow<FeedEvent.OpenCategoryPage>,
        getHomeFeedCardDto: () -> HomeFeedCard
    ): Flow<FeedEvent.OpenCategoryPage> {
        return eventsFlow.onEach {
            router.trackClick(it.item, getHomeFeedCardDto().toTrackingMap())
        }.collectInOrder()
    }

    fun trackStickerEvents(
        eventsFlow: Flow<FeedEvent.OpenChannelPage>,
        getHomeFeedCardDto: () -> HomeFeedCard
    ): Flow<FeedEvent.OpenChannelPage> {
        return eventsFlow.onEach {
            val trackingMap = getHomeFeedCardDto().toTrackingMap()
                .toMutableMap()

            // Without an active sticker no key is added; with one, both sticker.isEnabled and the
            // feature toggle must hold, so a disabled sticker under an enabled toggle still sends
            // the map from toTrackingMap unchanged.
            it.activeSticker?.let { sticker ->
                if (sticker.isEnabled && isEnabled(
                        featuresManager,
                        Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER
                    )
                ) {
                    trackingMap["sticker"] = sticker.name
                }
            }

            router.trackSticker(
                it.item.resource,
                it.scrollType,
                trackingMap
            )
        }.collectInOrder()
    }

    fun handleViewEvents(
        eventsFlow: Flow<FeedEvent.OpenCollectionDetails>,
        getHomeFeedCardDto: () -> HomeFeedCard
    ): Flow<FeedEvent.OpenCollectionDetails> {
        return eventsFlow.onEach {
            router.trackView(it.card, getHomeFeedCardDto().toTrackingMap())
        }.collectInOrder()
    }

    fun trackActionEvents(
        eventsFlow: Flow<FeedEvent.OpenEpisodeModal>,
        getHomeFeedCardDto: () -> HomeFeedCard
    ): Flow<FeedEvent.OpenEpisodeModal> {
        return eventsFlow.onEach {
            val trackingMap = getHomeFeedCardDto().toTrackingMap()
                .toMutableMap()
            // Same gating as the sticker path: only an enabled sticker under the on toggle adds
            // its name, overwriting any "sticker" entry already in the copied map.
            it.activeSticker?.let { sticker ->
                if (sticker.isEnabled && isEnabled(
                        featuresManager,
                        Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER
                    )
                ) {
                    trackingMap["sticker"] = sticker.name
                }
            }
            router.trackAction(it.item, trackingMap)
        }.collectInOrder()
    }

    fun handleShownEvents(
        eventsFlow: Flow<FeedEvent.DismissEvent>,
        getHomeFeedCardDto: () -> HomeFeedCard
    ): Flow<FeedEvent.DismissEvent> {
        return eventsFlow.onEach {
            // This card and the one behind the tracking map come from two separate supplier calls
            // for the same event.
            val card = getHomeFeedCardDto()
            router.trackShown(card, getHomeFeedCardDto().toTrackingMap())
        }.collectInOrder()
    }

    /**
     * No values are emitted; trackResource runs each time this flow is collected and never runs
     * when the flow is not collected.
     */
    fun handleResourceEvents(
        resource: CardResource,
        getHomeFeedCardDto: () -> HomeFeedCard
    ) = flow<Unit> {
        router.trackResource(resource, getHomeFeedCardDto().toTrackingMap())
    }

    fun showSnackbar(snackbarType: TrackingEvent) {
        router.showSnackbar(snackbarType)
    }
}
