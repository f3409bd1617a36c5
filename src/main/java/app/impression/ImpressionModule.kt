/*
 * Builds the impression pipeline's parts by hand through plain factory functions instead of a
 * framework. One repository type, backed by the database's event DAO, is handed both to the
 * tracker, which writes finished impressions into it, and to the batched uploader. The tracker
 * also needs the scheduler from provideUploadWorkStarter, so the repository and the scheduler must
 * exist before the tracker is built.
 */
package app.impression

import android.content.Context
import app.dispatchers.ApiProvider
import app.dispatchers.AppScope
import app.impressions.ImpressionsBatchedUploader
import app.impressions.ImpressionsScheduler
import app.impressions.ImpressionsUploadScheduler
import app.impressions.QueueSyncer
import app.lists.ClientItemQuery
import app.lists.ListProcessor
import com.pelmerel.persistence.database.AppDatabase
import com.apollographql.apollo3.ApolloClient
import data.repository.ImpressionTrackingRepository
import data.repository.ItemRepository
import app.data.impression.ImpressionTrackingRequest
import profile.UserProfileServiceWrapper

object ImpressionModule {

    fun provideImpressionApi(client: ApolloClient, coroutineScopeProvider: ApiProvider): ListProcessor =
        ClientItemQuery(client, coroutineScopeProvider)

    fun provideImpressionRepository(
        userProfileServiceWrapper: UserProfileServiceWrapper,
        appDatabase: AppDatabase
    ): ItemRepository<ImpressionData, ImpressionTrackingRequest> {
        // Only the event DAO is taken from the database and passed on with the profile service
        // wrapper.
        return ImpressionTrackingRepository(userProfileServiceWrapper, appDatabase.eventDao)
    }

    fun provideImpressionTracker(impressionRepository: ItemRepository<ImpressionData, ImpressionTrackingRequest>,
                                 uploadWorkStarter: ImpressionsScheduler,
                                 appScope: AppScope): EventTracker {
        return ImpressionTrackerImpl(impressionRepository, uploadWorkStarter, appScope)
    }

    fun provideImpressionSynchronizer(useCase: ListProcessor, repository: ItemRepository<ImpressionData, ImpressionTrackingRequest>): QueueSyncer {
        // Pairs the query processor with the repository that the tracker writes into.
        return ImpressionsBatchedUploader(useCase, repository)
    }

    fun provideUploadWorkStarter(context: Context, coroutineScopeProvider: ApiProvider): ImpressionsScheduler {
        // The scheduler gets the context and the scope provider it needs to enqueue upload work.
        return ImpressionsUploadScheduler(context, coroutineScopeProvider)
    }
}
