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
import com.pelmerel.persistence.database.AsyncStorageDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import usecase.EmailAuthenticationUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileRepositoryImplTest {
    private val gateway = AuthGateway()

    // The signed-in user's profile comes from the gateway mapped whole; another user's by id comes
    // without the private fields; the same-user check tells the two apart. (AppDatabase is not in
    // the build yet: its DAOs stand over the async storage, which the remote reads never touch.)
    @Test
    fun profileIsFetchedAndTheSameUserChecked() = runBlocking {
        val signIn = EmailAuthenticationUseCase(gateway.client)
            .run(AuthenticationArguments(DefaultAuthenticationArguments("es_ES", "es", "es", ""), "ana@example.com", "listen-2024"))
        gateway.token = "Bearer " + ((signIn as Either.Right).value as AuthResult.Success).accessToken.value
        val storage = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AsyncStorageDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = UserProfileRepositoryImpl(gateway.client, storage.getCacheDao(), UserProfileDao_Impl(storage), SubscriptionDaoImpl(storage))

        val own = (repository.fetchUserProfile(StorageScope.REMOTE) as Either.Right).value!!
        assertEquals("u-ana" to "ana@example.com", own.id to own.email)
        assertTrue(own.isRegistered && own.subscription is Subscription.FreeSubscription)
        assertEquals(listOf("US", "ANA24", "WEEK", "listener"), listOf(own.region, own.inviteFriend?.referralCode,
            own.inviteFriend?.inviterTimeDuration?.unit?.value, own.segment?.segment))
        val other = (repository.fetchUserProfileById("u-max") as Either.Right).value!!
        assertEquals("u-max", other.id)
        assertNull(other.email)

        val sameUser = ProfileRemoteRepository(gateway.client, ScopeFactory.createScopeProvider())
        assertEquals(Either.Right(true), sameUser.requestProfile("u-ana"))
        assertEquals(Either.Right(false), sameUser.requestProfile("u-max"))
    }
}
