package app.di.data

import android.content.Context
import app.connectivity.NetworkStateService
import app.coroutines.CoroutineScopeProvider
import com.apollographql.apollo3.ApolloClient
import app.player.PlayerController
import app.playersettings.PlayerSettingsRepository
import app.reactions.DefaultReactionsSummaryInteractor
import app.reactions.FirebaseReactionsEventsPublisher
import app.reactions.ReactionsEventsPublisher
import app.reactions.ReactionsRepository
import app.reactions.ReactionsRepositoryImpl
import app.reactions.ReactionsSummaryInteractor
import app.reactionsapi.BatchedReactionUseCase
import app.reactionsapi.BatchedReactionUseCaseImpl
import app.reactionsapi.GetReactionsUseCase
import app.reactionsapi.MqlGetReactionsUseCase
import app.reactionsplayer.DefaultReactionsEventsSource
import app.reactionsplayer.DefaultReactionsSummaryProvider
import app.reactionsplayer.ReactionsEventsSource
import app.reactionsplayer.ReactionsSummaryProvider
import app.reactionsupload.DefaultReactionsUploadQueue
import app.reactionsupload.ReactionRequestsRepository
import app.reactionsupload.ReactionRequestsRepositoryImpl
import app.reactionsupload.ReactionsSyncUseCase
import app.reactionsupload.ReactionsSyncUseCaseImpl
import app.reactionsupload.ReactionsUploadQueue
import app.reactionsupload.ReactionsUploadWorkStarter
import app.reactionsupload.ReactionsUploadWorkStarterImpl
import app.visibility.AppVisibilityFlow
import com.pelmerel.app.core.events.EventsPublisher
import com.pelmerel.persistence.database.AppDatabase

/**
 * Factory functions that wire the reactions feature; each takes its dependencies explicitly, so
 * callers must build them in dependency order.
 */
object ReactionsModule {
    fun createGetReactionsUseCase(
        client: ApolloClient, networkStateService: NetworkStateService
    ): GetReactionsUseCase = MqlGetReactionsUseCase(client, networkStateService)

    fun createBatchedReactionUseCase(
        client: ApolloClient, coroutineScopeProvider: CoroutineScopeProvider
    ): BatchedReactionUseCase = BatchedReactionUseCaseImpl(client, coroutineScopeProvider)

    /**
     * Needs the upload queue and the request store, so build both first, sharing one
     * ReactionRequestsRepository between them.
     */
    fun createReactionsRepository(

        getReactionsUsesCase: GetReactionsUseCase,

        reactionsUploadQueue: ReactionsUploadQueue,
        reactionRequestsRepository: ReactionRequestsRepository
    ): ReactionsRepository {
        return ReactionsRepositoryImpl(
            getReactionsUsesCase,
            reactionsUploadQueue,
            reactionRequestsRepository
        )
    }

    fun createReactionsUploadWorkStarter(

        context: Context,
        coroutineScopeProvider: CoroutineScopeProvider
    ): ReactionsUploadWorkStarter {
        return ReactionsUploadWorkStarterImpl(context, coroutineScopeProvider)
    }

    fun createReactionsSummaryInteractor(

        reactionsRepository: ReactionsRepository,
        eventsPublisher: ReactionsEventsPublisher,
        appVisibilityFlow: AppVisibilityFlow

    ): ReactionsSummaryInteractor {
        return DefaultReactionsSummaryInteractor(
            reactionsRepository, eventsPublisher, appVisibilityFlow
        )
    }

    /**
     * Publishes reaction events through the app-wide EventsPublisher; createReactionEventsSource
     * wraps the same publisher type as a source.
     */
    fun createReactionsEventsPublisher(

        eventsPublisher: EventsPublisher

    ): ReactionsEventsPublisher {
        return FirebaseReactionsEventsPublisher(eventsPublisher)
    }

    fun createReactionEventsSource(

        eventsPublisher: EventsPublisher

    ): ReactionsEventsSource {
        return DefaultReactionsEventsSource(eventsPublisher)
    }

    /**
     * The parameter named eventsPublisher takes a ReactionsEventsSource, not a
     * ReactionsEventsPublisher; pass createReactionEventsSource's result here.
     */
    fun createReactionsSummaryProvider(

        reactionsSummaryInteractor: ReactionsSummaryInteractor,

        playerSettingsRepository: PlayerSettingsRepository,

        playerController: PlayerController,

        eventsPublisher: ReactionsEventsSource
    ): ReactionsSummaryProvider {
        return DefaultReactionsSummaryProvider(
            reactionsSummaryInteractor,
            playerSettingsRepository,
            playerController,
            eventsPublisher
        )
    }

    /**
     * Queue and work starter get the same request store the repository and sync use case read, so
     * queued reactions are visible to the sync step.
     */
    fun createReactionsUploadQueue(
        reactionRequestsRepository: ReactionRequestsRepository,
        reactionsUploadWorkStarter: ReactionsUploadWorkStarter
    ): ReactionsUploadQueue {
        return DefaultReactionsUploadQueue(
            reactionRequestsRepository, reactionsUploadWorkStarter
        )
    }

    /**
     * The sync use case takes the request store as well, the same instance the upload queue writes
     * to.
     */
    fun createReactionsSyncUseCase(
        batchedReactionUseCase: BatchedReactionUseCase,
        reactionRequestsRepository: ReactionRequestsRepository,
        eventsPublisher: ReactionsEventsPublisher
    ): ReactionsSyncUseCase {
        return ReactionsSyncUseCaseImpl(
            batchedReactionUseCase, reactionRequestsRepository, eventsPublisher
        )
    }

    /**
     * The only factory here that touches the database; every other reaction store builds on what
     * it returns.
     */
    fun createReactionRequestsRepository(appDatabase: AppDatabase): ReactionRequestsRepository =
        ReactionRequestsRepositoryImpl(appDatabase)
}
