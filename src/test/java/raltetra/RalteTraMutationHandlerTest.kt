package raltetra

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.data.api.PlaybackApi
import app.data.api.ProgressApi
import app.dispatchers.ApiProvider
import app.usecase2.CoroutineUseCase
import app.usecase2.FetchEpisodeUseCase
import app.usecase2.FetchItemUseCase
import com.pelmerel.persistence.database.AppDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either

/** Items played to their end are marked played on the backend by the worker's handler, row by row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalteTraMutationHandlerTest {
    @Test
    fun sentRowsAreDeletedAndTheFirstFailureStopsTheRun() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val sent = mutableListOf<String>()
        val backend = { type: Class<*> ->
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args ->
                sent += args[0] as String
                CoroutineUseCase.UpdateSuccess()
            }
        }
        val scopes = ApiProvider { CoroutineScope(it) }
        val module = RalteTraModule
        val repository = module.provideRalteTraRepository(module.provideRalteTraDao(db))
        val handler = module.provideRalteTraMutationHandler(
            repository,
            module.provideAutoRalteTraUseCase(
                FetchEpisodeUseCase(backend(ProgressApi::class.java) as ProgressApi, scopes),
                FetchItemUseCase(backend(PlaybackApi::class.java) as PlaybackApi, scopes),
                scopes,
            ),
        )
        repository.insert(RalteTraEntity("a-episode", 990, 1000, MediaItemType.EPISODE))
        repository.insert(RalteTraEntity("b-ad", 990, 1000, MediaItemType.AD))

        // An ad can't be marked played: the run stops there and keeps the row for the next run.
        assertEquals(Either.Left(AppError.Cancelled), handler.fetchAll())
        assertEquals(listOf("a-episode"), sent)
        assertEquals(listOf("b-ad"), repository.getLatest().map { it.id })
        db.close()
    }
}
