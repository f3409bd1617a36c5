package com.pelmerel.app.core.profile

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bridge.model.Subscription
import app.dispatchers.ScopeFactory
import app.session.StorageScope
import auth.DefaultAuthenticationArguments
import authentication.AuthenticationArguments
import authenticator.AuthResult
import authtesting.AuthGateway
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.persistence.database.AsyncStorageDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either
import usecase.EmailAuthenticationUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileRepositoryImplTest {
    private val gateway = AuthGateway()

    // The signed-in user's profile comes from the gateway mapped whole and is cached in the app
    // database until the cache is cleared; another user's by id comes without the private fields;
    // the same-user check tells the two apart.
    @Test
    fun profileIsFetchedCachedAndCleared() = runBlocking {
        val signIn = EmailAuthenticationUseCase(gateway.client)
            .run(AuthenticationArguments(DefaultAuthenticationArguments("es_ES", "es", "es", ""), "ana@example.com", "listen-2024"))
        gateway.token = "Bearer " + ((signIn as Either.Right).value as AuthResult.Success).accessToken.value
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = UserProfileProvider.createUserProfileRepository(gateway.client,
            Room.inMemoryDatabaseBuilder(context, AsyncStorageDatabase::class.java).build(),
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()) as UserProfileRepositoryImpl

        val own = (repository.fetchUserProfile(StorageScope.REMOTE) as Either.Right).value!!
        assertEquals("u-ana" to "ana@example.com", own.id to own.email)
        assertTrue(own.isRegistered && own.subscription is Subscription.FreeSubscription)
        assertEquals(listOf("US", "ANA24", "WEEK", "listener"), listOf(own.region, own.inviteFriend?.referralCode,
            own.inviteFriend?.inviterTimeDuration?.unit?.value, own.segment?.segment))
        assertEquals(Either.Right(Unit), repository.saveUserProfile(own))
        assertEquals(Either.Right(own), repository.fetchUserProfile(StorageScope.LOCAL))
        repository.fetchCachedProfile()
        assertEquals(Either.Left(AppError.Cancelled), repository.fetchUserProfile(StorageScope.LOCAL))
        val other = (repository.fetchUserProfileById("u-max") as Either.Right).value!!
        assertEquals("u-max", other.id)
        assertNull(other.email)

        val sameUser = ProfileRemoteRepository(gateway.client, ScopeFactory.createScopeProvider())
        assertEquals(Either.Right(true), sameUser.requestProfile("u-ana"))
        assertEquals(Either.Right(false), sameUser.requestProfile("u-max"))
    }
}
