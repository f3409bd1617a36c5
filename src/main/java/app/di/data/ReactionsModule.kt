/*
 * Wires up the reactions feature by hand, with each factory building one concrete implementation
 * and returning it as an interface type. Callers must build dependencies before dependents: the
 * database-backed request repository comes first, since the upload queue, the batched uploader and
 * the summary repository all take it. The upload queue also needs the upload scheduler, and the
 * player-facing interactor needs the summary interactor, which in turn needs the summary
 * repository. Nothing is cached here, so each call makes a new instance, and sharing one instance
 * is left to the caller.
 */
package app.di.data

import android.content.Context
import app.audio.limiter.NetworkMonitor
import app.dispatchers.ApiProvider
import com.apollographql.apollo3.ApolloClient
import app.player.controller.Player
import app.playback.settings.PlayerSettings
import app.reactions.ReactionsSummaryInteractor
import app.reactions.ReactionsAnalytics
import app.reactions.TransferListener
import app.reactions.TransferHandler
import app.reactions.ReactionSummarySource
import app.reactions.TransferContract
import app.net.RequestHandler
import app.net.ReactionCacheUseCase
import app.net.FlowFactory
import app.net.ReactionFetchUseCase
import listener.ReactionsEventsTracker
import listener.DefaultPlayerReactionsInteractor
import listener.ResultListener
import listener.Listener
import app.data.ReactionsUploadTrigger
import app.data.RemoteDataSource
import app.data.DatabaseSyncRepository
import app.data.SingleFetchSource
import app.data.ReactionsBatchedUploader
import app.data.SendSource
import app.data.Refreshable
import app.data.ReactionsUploadScheduler
import app.flow.ExecutionContext
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.persistence.database.AppDatabase

/**
 * Stateless holder of factory functions that keeps no references to what it creates.
 */
object ReactionsModule {
    fun createGetReactionsUseCase(
        client: ApolloClient, networkStateService: NetworkMonitor
    ): FlowFactory = ReactionFetchUseCase(client, networkStateService)

    fun createBatchedReactionUseCase(
        client: ApolloClient, coroutineScopeProvider: ApiProvider
    ): RequestHandler = ReactionCacheUseCase(client, coroutineScopeProvider)

    /**
     * Takes the fetch use case from createGetReactionsUseCase, the queue from
     * createReactionsUploadQueue and stored requests from createReactionRequestsRepository.
     */
    fun createReactionsRepository(

        getReactionsUsesCase: FlowFactory,

        reactionsUploadQueue: SendSource,
        reactionRequestsRepository: RemoteDataSource
    ): TransferHandler {
        return ReactionSummarySource(
            getReactionsUsesCase,
            reactionsUploadQueue,
            reactionRequestsRepository
        )
    }

    fun createReactionsUploadWorkStarter(

        context: Context,
        coroutineScopeProvider: ApiProvider
    ): Refreshable {
        return ReactionsUploadScheduler(context, coroutineScopeProvider)
    }

    fun createReactionsSummaryInteractor(

        reactionsRepository: TransferHandler,
        eventsPublisher: TransferListener,
        appVisibilityFlow: ExecutionContext

    ): TransferContract {
        return ReactionsSummaryInteractor(
            reactionsRepository, eventsPublisher, appVisibilityFlow
        )
    }

    /**
     * Wraps the EventSink for the summary interactor and the batched uploader;
     * createReactionEventsSource wraps the same sink separately for the player interactor.
     */
    fun createReactionsEventsPublisher(

        eventsPublisher: EventSink

    ): TransferListener {
        return ReactionsAnalytics(eventsPublisher)
    }

    fun createReactionEventsSource(

        eventsPublisher: EventSink

    ): ResultListener {
        return ReactionsEventsTracker(eventsPublisher)
    }

    fun createReactionsSummaryProvider(

        reactionsSummaryInteractor: TransferContract,

        playerSettingsRepository: PlayerSettings,

        playerController: Player,

        eventsPublisher: ResultListener
    ): Listener {
        return DefaultPlayerReactionsInteractor(
            reactionsSummaryInteractor,
            playerSettingsRepository,
            playerController,
            eventsPublisher
        )
    }

    /**
     * Pairs stored requests with the work starter from createReactionsUploadWorkStarter.
     */
    fun createReactionsUploadQueue(
        reactionRequestsRepository: RemoteDataSource,
        reactionsUploadWorkStarter: Refreshable
    ): SendSource {
        return ReactionsUploadTrigger(
            reactionRequestsRepository, reactionsUploadWorkStarter
        )
    }

    /**
     * Combines the batched request use case from createBatchedReactionUseCase with the stored
     * requests and the TransferListener from createReactionsEventsPublisher.
     */
    fun createReactionsSyncUseCase(
        batchedReactionUseCase: RequestHandler,
        reactionRequestsRepository: RemoteDataSource,
        eventsPublisher: TransferListener
    ): SingleFetchSource<Unit> {
        return ReactionsBatchedUploader(
            batchedReactionUseCase, reactionRequestsRepository, eventsPublisher
        )
    }

    /**
     * This is the only factory that takes the database, so every other factory reaches stored
     * requests only through the RemoteDataSource it returns.
     */
    fun createReactionRequestsRepository(appDatabase: AppDatabase): RemoteDataSource =
        DatabaseSyncRepository(appDatabase)
}
