/*
 * Keeps one HomeState for the home feed by merging the states of five sub-interactors (header,
 * primary banner, content cards, recall, navigation) and running the first-page refresh and
 * next-page load pipelines. Incoming events go through dispatch, which sends each one to the
 * sub-interactor that owns its type. onSubscribe wires up five adapter flows and the two paging
 * pipelines, which are fed by filtering eventsFlow by event type. Every adapter and pipeline reads
 * stateFlow.value and only changes a HomeState.Default; other states pass through untouched or
 * stop the work.
 */
package app.discover

import app.di.modules.HomeFeedApi
import app.events2.StateInteractor
import app.flow.flatMapIndexed
import app.graphql.schema.BannerDto
import app.graphql.schema.BannerState
import app.graphql.schema.ContentCardsEvent
import app.graphql.schema.DiscoverEvent
import app.graphql.schema.GraphQlType
import app.graphql.schema.HomeFeedEvent
import app.graphql.schema.HomeFeedHeaderState
import app.graphql.schema.HomeFeedNavigationState
import app.graphql.schema.HomeFeedSecondaryAction
import app.graphql.schema.HomeState
import app.graphql.schema.PrimaryBannerGraphQlType
import app.graphql.schema.RecallEv
import app.library.LibraryContract
import app.recall2.RecallInteractor
import bannerstate.BannerAction
import home.feed.HomeFeedContentCardsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import logging.Logger
import outcome.onLeftSuspend
import outcome.onRightSuspend
import recall.RecallEvent
import recall.RecallListState

/**
 * Starts from HomeState.default and implements both the event/state base class and
 * DiscoverTracker, so the same object receives routed events and publishes the merged state.
 */
class HomeFeedInteractor(
    private val homeFeedRepository: HomeFeedApi,
    private val headerInteractor: DiscoverEvents,
    private val primaryBannerInteractor: ParticipantLikeAdapter,
    private val contentCardsInteractor: LibraryContract,
    private val recallInteractor: RecallInteractor,
    private val navigationInteractor: DiscoverNavigation
) : StateInteractor<HomeState, GraphQlType>(HomeState.default), DiscoverTracker {

    /**
     * Each builder calls observe(scope) on its sub-interactor and wraps the resulting flow in an
     * adapter that maps the sub-state into HomeState.
     */
    private fun recallFlow(scope: CoroutineScope): Flow<HomeState> = RecallFlow(
        recallInteractor.observe(scope)
    )

    private fun contentCardsFlow(scope: CoroutineScope): Flow<HomeState> = ContentCardsFlow(
        contentCardsInteractor.observe(scope)
    )

    private fun headerFlow(scope: CoroutineScope): Flow<HomeState> = HeaderFlow(
        headerInteractor.observe(scope)
    )

    private fun navigationFlow(scope: CoroutineScope): Flow<HomeState> = NavigationFlow(
        navigationInteractor.observe(scope)
    )

    private fun primaryBannerFlow(scope: CoroutineScope): Flow<HomeState> = PrimaryBannerFlow(
        primaryBannerInteractor.observe(scope)
    )

    // Reloads the first page of the feed for each refresh request.
    private fun debounce(events: Flow<GraphQlType.Refresh>) = events.flatMapIndexed(900) { _, _ ->
        flow {
            // The state is read once, so a refresh that arrives while the state is Loading or
            // Error emits nothing and is ignored.
            val state = stateFlow.value
            if (state is HomeState.Default) {
                // Loading carries the current header state so the header is kept while the feed
                // reloads.
                emit(HomeState.Loading(stateFlow.value.headerState))
                homeFeedRepository.fetchHomeFeed()
                    .onLeftSuspend {
                        // A failed first-page fetch leaves an Error that offers Refresh, which
                        // differs from the Retry emitted by onError.
                        emit(HomeState.Error(HomeFeedEvent.Refresh))
                    }.onRightSuspend {
                        // The copy is taken from the state captured before Loading, so cards are
                        // replaced rather than appended; an empty cursor means no further pages,
                        // e.g. cursor "" gives hasMoreItemsToLoad = false.
                        emit(
                            state.copy(
                                cursor = it.cursor,
                                cards = it.items,
                                hasMoreItemsToLoad = it.cursor.isNotEmpty()
                            )
                        )
                        // Recall cards are requested only when the page has items, and the banner
                        // only when the promotion differs from BannerDto.empty; both go through
                        // dispatch to their sub-interactors.
                        if (it.items.isNotEmpty()) {
                            dispatch(RecallEvent.LoadCards(it.recall))
                        }
                        if (it.promotion != BannerDto.empty) {
                            dispatch(BannerAction.Load(it.promotion))
                        }
                        // Sent after every successful refresh; dispatch routes it to
                        // headerInteractor.
                        dispatch(HomeFeedSecondaryAction.SecondaryActionDismissed)
                    }
            }
        }
    }

    // Loads the next page, dropping any page load still in progress.
    private fun collectLatest(events: Flow<GraphQlType.LoadMore>) = events.flatMapLatest {
        flow {
            // Like refresh, a load-more while the state is not Default is ignored.
            val state = stateFlow.value
            if (state is HomeState.Default) {
                // The loading flag is emitted before the request so the UI can show paging
                // progress while fetchMoreHomeFeed suspends.
                emit(state.copy(isLoadingMore = true))
                homeFeedRepository.fetchMoreHomeFeed(cursor = state.cursor)
                    .onRightSuspend {
                        // An empty response cursor keeps the previous one; e.g. state cursor "c2"
                        // with response cursor "" stores "c2" but sets hasMoreItemsToLoad to
                        // false.
                        val cursor = if (it.cursor.isEmpty()) state.cursor else it.cursor
                        emit(
                            state.copy(
                                cursor = cursor,
                                cards = state.cards + it.items,
                                isLoadingMore = false,
                                hasMoreItemsToLoad = it.cursor.isNotEmpty()
                            )
                        )
                    }.onLeftSuspend {
                        // A failure replaces the whole Default state, including the cards already
                        // loaded, with an Error that offers Refresh.
                        emit(
                            HomeState.Error(HomeFeedEvent.Refresh)
                        )
                    }
            }
        }
    }

    /**
     * Routing is by type in this order, so an event matching several branches goes to the first
     * match.
     */
    override fun dispatch(event: GraphQlType) = when (event) {
        is HomeFeedSecondaryAction -> headerInteractor.emit(event)
        is PrimaryBannerGraphQlType -> primaryBannerInteractor.emit(event)
        is ContentCardsEvent -> contentCardsInteractor.emit(event)
        is RecallEv -> recallInteractor.emit(event)
        is DiscoverEvent -> navigationInteractor.emit(event)
        else -> super.emit(event)
    }

    /**
     * Unhandled flow errors become an Error that offers Retry, and are then logged under this
     * class's tag with the throwable.
     */
    override suspend fun onError(collector: FlowCollector<HomeState>, error: Throwable) {
        collector.emit(HomeState.Error(HomeFeedEvent.Retry))
        Logger.forest
            .tag("HomeFeedInteractor")
            .e(error.message, error)
    }

    /**
     * Registers the five sub-state adapters and then the refresh and load-more pipelines, each fed
     * only by its own event type from eventsFlow.
     */
    override fun EventSubscription.onSubscribe() {
        addFlow { headerFlow(scope) }
        addFlow { primaryBannerFlow(scope) }
        addFlow { contentCardsFlow(scope) }
        addFlow { recallFlow(scope) }
        addFlow { navigationFlow(scope) }
        jobs.add(debounce(eventsFlow.filterIsInstance<GraphQlType.Refresh>()))
        jobs.add(collectLatest(eventsFlow.filterIsInstance<GraphQlType.LoadMore>()))
    }

    /**
     * Any event emitted from outside is routed the same way as dispatch.
     */
    override fun emit(event: GraphQlType) = dispatch(event)

    /**
     * Adapts the header state flow into HomeState by wrapping each downstream collector.
     */
    private inner class HeaderFlow(
        private val flow: Flow<HomeFeedHeaderState>
    ) : Flow<HomeState> {

        override suspend fun collect(collector: FlowCollector<HomeState>) =
            flow.collect(HeaderFlowCollector(collector))

        private inner class HeaderFlowCollector(
            private val collector: FlowCollector<HomeState>
        ) : FlowCollector<HomeFeedHeaderState> {

            // Reads the current state on every header value; in Default only headerState is
            // replaced, otherwise the current state is re-emitted unchanged and the header value
            // is lost.
            override suspend fun emit(value: HomeFeedHeaderState) {
                val state = stateFlow.value
                if (state is HomeState.Default) {
                    collector.emit(
                        state.copy(headerState = value)
                    )
                } else {
                    collector.emit(state)
                }
            }
        }
    }

    /**
     * Same adapter pattern for banner states, writing bannerState.
     */
    private inner class PrimaryBannerFlow(
        private val flow: Flow<BannerState>
    ) : Flow<HomeState> {

        override suspend fun collect(collector: FlowCollector<HomeState>) =
            flow.collect(PrimaryBannerFlowCollector(collector))

        private inner class PrimaryBannerFlowCollector(
            private val collector: FlowCollector<HomeState>
        ) : FlowCollector<BannerState> {

            // In Loading or Error the banner value is dropped and the current state is emitted
            // again.
            override suspend fun emit(value: BannerState) {
                val state = stateFlow.value
                if (state is HomeState.Default) {
                    collector.emit(
                        state.copy(bannerState = value)
                    )
                } else {
                    collector.emit(state)
                }
            }
        }
    }

    /**
     * Same adapter pattern for content-card states, writing contentCardsState.
     */
    private inner class ContentCardsFlow(
        private val flow: Flow<HomeFeedContentCardsState>
    ) : Flow<HomeState> {

        override suspend fun collect(collector: FlowCollector<HomeState>) =
            flow.collect(ContentCardsFlowCollector(collector))

        private inner class ContentCardsFlowCollector(
            private val collector: FlowCollector<HomeState>
        ) : FlowCollector<HomeFeedContentCardsState> {

            // Only a Default state takes the new content-cards value; any other state is passed on
            // unchanged.
            override suspend fun emit(value: HomeFeedContentCardsState) {
                val state = stateFlow.value
                if (state is HomeState.Default) {
                    collector.emit(
                        state.copy(contentCardsState = value)
                    )
                } else {
                    collector.emit(state)
                }
            }
        }
    }

    /**
     * Same adapter pattern for recall list states, writing recallState.
     */
    private inner class RecallFlow(
        private val flow: Flow<RecallListState>
    ) : Flow<HomeState> {

        override suspend fun collect(collector: FlowCollector<HomeState>) =
            flow.collect(RecallFlowCollector(collector))

        private inner class RecallFlowCollector(
            private val collector: FlowCollector<HomeState>
        ) : FlowCollector<RecallListState> {

            // Recall updates that arrive outside Default are not kept; the current state is
            // re-emitted.
            override suspend fun emit(value: RecallListState) {
                val state = stateFlow.value
                if (state is HomeState.Default) {
                    collector.emit(
                        state.copy(recallState = value)
                    )
                } else {
                    collector.emit(state)
                }
            }
        }
    }

    /**
     * Same adapter pattern for navigation states, writing navigationState.
     */
    private inner class NavigationFlow(
        private val flow: Flow<HomeFeedNavigationState>
    ) : Flow<HomeState> {

        override suspend fun collect(collector: FlowCollector<HomeState>) =
            flow.collect(NavigationFlowCollector(collector))

        private inner class NavigationFlowCollector(
            private val collector: FlowCollector<HomeState>
        ) : FlowCollector<HomeFeedNavigationState> {

            // Only a Default state takes the navigation value; otherwise the current state is
            // emitted again unchanged.
            override suspend fun emit(value: HomeFeedNavigationState) {
                val state = stateFlow.value
                if (state is HomeState.Default) {
                    collector.emit(
                        state.copy(navigationState = value)
                    )
                } else {
                    collector.emit(state)
                }
            }
        }
    }

    companion object
}
