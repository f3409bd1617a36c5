/*
 * Dagger module that builds each part of the played-mark feature as a singleton. The DAO comes
 * from AppDatabase, and the repository wraps it. RalteTraMutationHandler (exposed as FetchAll) and
 * RalteTraProcessor (exposed as RalteTraStore) share that one repository. The processor stores
 * marks as playback nears the end and queues its worker. The mutation handler replays stored marks
 * through AutoRalteTraUseCase and deletes the ones that succeed.
 */
package raltetra

import android.content.Context
import app.audio.downloads.DownloadsAutoDeletionService
import app.audio.limiter.NetworkStateService
import app.dispatchers.ApiProvider
import app.dispatchers.AppScope
import app.react.events.ReactEventEmitter
import app.usecase2.FetchEpisodeUseCase
import app.usecase2.FetchItemUseCase
import com.pelmerel.persistence.database.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RalteTraModule {
    @Provides
    @Singleton
    fun provideAutoRalteTraUseCase(
        autoRalteTraPodcastEpisodeUseCase: FetchEpisodeUseCase,
        autoRalteTraAudiobookUseCase: FetchItemUseCase,
        coroutineScopeProvider: ApiProvider
    ): AutoRalteTraUseCase {
        return AutoRalteTraUseCase(
            autoRalteTraPodcastEpisodeUseCase,
            autoRalteTraAudiobookUseCase,
            coroutineScopeProvider
        )
    }

    @Provides
    @Singleton
    fun provideRalteTraDao(appDatabase: AppDatabase): RalteTraDao {
        // Reuses the app-wide AppDatabase through its recommendationDao accessor rather than
        // building a database here.
        return appDatabase.recommendationDao()
    }

    @Provides
    @Singleton
    fun provideRalteTraMutationHandler(
        ralteTraRepository: RalteTraRepository,
        autoRalteTraUseCase: AutoRalteTraUseCase
    ): FetchAll {
        return RalteTraMutationHandler(
            ralteTraRepository,
            autoRalteTraUseCase
        )
    }

    @Provides
    @Singleton
    fun provideRalteTraProcessor(
        networkStateService: NetworkStateService,
        reactEventEmitter: ReactEventEmitter,
        appScope: AppScope,
        downloadsAutoDeletionService: DownloadsAutoDeletionService,
        context: Context,
        ralteTraRepository: RalteTraRepository
    ): RalteTraStore {
        // Building the processor runs its init block, which launches cleanup and queues the
        // worker. Because the processor is a singleton, this happens once per component, when
        // RalteTraStore is first injected.
        return RalteTraProcessor(
            ralteTraRepository,
            reactEventEmitter,
            appScope,
            downloadsAutoDeletionService,
            networkStateService,
            context
        )
    }

    @Provides
    @Singleton
    fun provideRalteTraRepository(ralteTraDao: RalteTraDao): RalteTraRepository {
        return RalteTraRepositoryImpl(
            ralteTraDao
        )
    }
}
