package com.pelmerel.bridges

import authentication.AuthenticationArguments
import authenticator.AuthResult
import authtesting.AuthGateway
import auth.DefaultAuthenticationArguments
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.profile.react.RNUserService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import outcome.Either
import testing.AppStart
import testing.askModule
import testing.idleUntil
import testing.reactModule
import testing.startApp
import usecase.EmailAuthenticationUseCase

/**
 * Job 16: with the signed-in user's token handed over by JS (RNJWTService), JS fetches the profile (RNUserService from
 * MainApplication's React packages, the graph's profile repository on the gateway stand-in), reads it back from the
 * app database's cache, and logs out.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class UserServiceJsTest {
    @Test
    fun jsFetchesTheSignedInProfileAndReadsItFromTheCache() {
        val app = startApp()
        // The token the backend gave the user's sign-in, as JS holds it.
        val signIn = runBlocking {
            EmailAuthenticationUseCase(AuthGateway().client)
                .run(AuthenticationArguments(DefaultAuthenticationArguments("es_ES", "es", "es", ""), "ana@example.com", "listen-2024"))
        }
        app.reactModule(RNJwtService::class.java).setJWT(((signIn as Either.Right).value as AuthResult.Success).accessToken.value)
        val users = app.reactModule(RNUserService::class.java)

        val fetched = askModule(users, "fetchProfile", 10_000.0)
        assertEquals(listOf("u-ana", "ana@example.com"), (fetched.value as ReadableMap).let { listOf(it.getString("id"), it.getString("email")) })
        // The fetched profile is written to the app database's cache a moment later (its own coroutine).
        var cached: ReadableMap? = null
        idleUntil { cached = askModule(users, "getCachedProfile").value as? ReadableMap; cached != null }
        assertEquals(listOf("u-ana", "ana@example.com"), listOf(cached?.getString("id"), cached?.getString("email")))
        val emitted = mutableListOf<Any?>()
        app.reactNativeHost.reactInstanceManager.currentReactContext!!.setJavaScriptListener { _, _, args -> emitted += args[0] }
        assertNull(askModule(users, "logout").value)
        assertEquals(listOf("eventLogout"), emitted)
    }
}
